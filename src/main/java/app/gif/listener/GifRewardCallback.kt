/*
 * Handles the rewarded-ad result on the GIF details screen. A reward marks ads as excluded for
 * today and clears any views in frameLayout, while a failure only shows a toast.
 */
package app.gif.listener

import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import app.util.CommonUtils
import ad.listener.RewardAdCallback

class GifRewardCallback(private val fragment: GifDetailsFragment) : RewardAdCallback {
    override fun onRewardEarned() {
        CommonUtils.markAdExcludedToday()
        if (fragment.binding.frameLayout.childCount > 0) {
            fragment.binding.frameLayout.removeAllViews()
        }
    }

    override fun onRewardFailed() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }
}
