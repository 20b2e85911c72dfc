package draneza

import android.content.Intent
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaPreviewFragment
import ads.splash.RewardAdHelper

/**
 * 奖励Ad监听
 */
class DraneZaPreviewRewardListener(
    private val fragment: DraneZaPreviewFragment
) : RewardVideoHintDialog.RewardListener {

    override fun onShowRewardAd() {
        // Both flags are set before the ad is shown; imageLoaded becomes true only when
        // DraneZaPreviewAdCallback reports an earned reward.
        fragment.saveRequested = true
        fragment.imageLoaded = false
        RewardAdHelper.showRewardAd(fragment.activity, DraneZaPreviewAdCallback(fragment))
    }

    override fun onOpenVip() {
        fragment.startActivity(Intent(fragment.context, OpenVipActivity::class.java))
    }
}
