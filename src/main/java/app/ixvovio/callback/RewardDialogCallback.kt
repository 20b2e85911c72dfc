/*
 * Listener for the reward-video hint dialog. Choosing the ad shows a reward ad whose outcome goes
 * to SaveAvatarCallback for the same fragment. Choosing VIP starts OpenVipActivity.
 */
package app.ixvovio.callback

import android.content.Intent
import ads.splash.RewardAdHelper
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioFragment

class RewardDialogCallback(@JvmField val fragment: IxvoVioFragment) :
    RewardVideoHintDialog.RewardListener {

    override fun onShowRewardAd() {
        RewardAdHelper.showRewardAd(fragment.activity, SaveAvatarCallback(fragment))
    }

    override fun onOpenVip() {
        fragment.startActivity(
            Intent(
                fragment.context,
                OpenVipActivity::class.java
            )
        )
    }
}
