/*
 * Answers the reward hint dialog: one choice shows a reward ad whose outcome goes to
 * RewardCallback for this fragment, the other starts OpenVipActivity from the fragment's context.
 */
package app.photowall.listener

import ads.splash.RewardAdHelper
import android.content.Intent
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment

class RewardVideoCallback(private val fragment: PhotoWallEditFragment) : RewardVideoHintDialog.RewardListener {

    override fun onShowRewardAd() {
        RewardAdHelper.showRewardAd(fragment.activity, RewardCallback(fragment))
    }

    override fun onOpenVip() {
        fragment.startActivity(Intent(fragment.context, OpenVipActivity::class.java))
    }
}
