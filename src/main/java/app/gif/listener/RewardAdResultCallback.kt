/*
 * On a successful reward, runs the given callback first, then stores a true flag through SPUtils
 * under the "gif_set" prefix and today's date. A failed reward only shows a toast, and neither the
 * callback nor the flag is touched.
 */
package app.gif.listener

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import ad.listener.RewardAdCallback
import androidx.constraintlayout.motion.widget.SpUtilsPutHelper
import app.util.CommonUtils
import com.priderix.avatar.feature.R

/**
 * @describe 激励广告播放结果回调
 */
class RewardAdResultCallback(private val callback: () -> Unit) : RewardAdCallback {
    override fun onRewardSuccess() {
        callback()
        val spUtils = SPUtils.getInstance()
        SpUtilsPutHelper.putBooleanWithPrefix(
            "gif_set",
            CommonUtils.getTodayDate(),
            spUtils,
            true
        )
    }

    override fun onRewardFail() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }

}
