/*
 * Answers the two choices of the reward-video hint dialog on the save screen. Watching a reward ad
 * sends its outcome to SaveImageTextCallback, and the other choice opens the VIP activity.
 */
package app.imagetext.nav

import android.content.Intent
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextSaveFragment
import ads.splash.RewardAdHelper

internal class ImageTextSaveRewardListener(
    private val saveFragment: ImageTextSaveFragment
) : RewardVideoHintDialog.RewardListener {

    override fun onShowRewardAd() {
        RewardAdHelper.showRewardAd(saveFragment.activity, SaveImageTextCallback(saveFragment))
    }

    override fun onOpenVip() {
        saveFragment.startActivity(Intent(saveFragment.context, OpenVipActivity::class.java))
    }
}
