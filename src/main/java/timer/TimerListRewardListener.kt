/*
 * Answers the reward hint dialog. Watching an ad marks a pending navigation, resets the dismissed
 * flag and shows a rewarded ad whose callback records today's pass under tag. The VIP option opens
 * OpenVipActivity.
 */
package timer

import android.content.Intent
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.timer.ui.fragment.TimerListFragment
import ads.splash.RewardAdHelper

/**
 * 奖励Ad监听
 */
class TimerListRewardListener(
    private val fragment: TimerListFragment,
    private val tag: String,
) : RewardVideoHintDialog.RewardListener {

    override fun onShowRewardAd() {
        fragment.navigatePending = true
        fragment.dialogDismissed = false
        RewardAdHelper.showRewardAd(fragment.activity, TimerListRewardCallback(fragment, tag))
    }

    override fun onOpenVip() {
        fragment.startActivity(Intent(fragment.context, OpenVipActivity::class.java))
    }
}
