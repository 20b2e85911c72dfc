/*
 * Handles the two choices in the reward-video hint dialog. One plays a reward ad, whose result
 * goes through RewardAdResultCallback, so callback runs only on success. The other opens the VIP
 * activity.
 */
package app.gif.listener

import android.content.Intent
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.feature.gif.ui.fragment.GifSetDetailFragment
import ads.splash.RewardAdHelper

class GifSetRewardCallback(
    private val fragment: GifSetDetailFragment,
    private val callback: () -> Unit
) : RewardVideoHintDialog.RewardListener {
    override fun onShowRewardAd() {
        //展示激励视频
        RewardAdHelper.showRewardAd(fragment.activity, RewardAdResultCallback(callback))
    }

    override fun onOpenVip() {
        //跳转会员中心
        fragment.startActivity(Intent(fragment.context, OpenVipActivity::class.java))
    }
}
