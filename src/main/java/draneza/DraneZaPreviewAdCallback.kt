package draneza

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaPreviewFragment
import ad.listener.RewardAdCallback
import app.util.CommonUtils

class DraneZaPreviewAdCallback(
    private val fragment: DraneZaPreviewFragment,
) : RewardAdCallback {

    override fun onRewardEarned() {
        fragment.imageLoaded = true
        // 记录解锁日期
        val spUtils = SPUtils.getInstance()
        // Today's unlock flag is stored under "raise_card" plus the date, the key the preview's
        // save button reads; the third argument makes SPUtils commit the write synchronously.
        val key = "raise_card" + CommonUtils.getTodayDate()
        spUtils.put(key, true, true)
    }

    /**
     * A failed reward only shows a toast, so imageLoaded keeps the false value set before the ad.
     */
    override fun onRewardFailed() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }
}
