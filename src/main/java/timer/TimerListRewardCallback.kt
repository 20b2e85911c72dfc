package timer

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.ui.fragment.TimerListFragment
import ad.listener.RewardAdCallback
import app.util.CommonUtils

class TimerListRewardCallback(
    private val fragment: TimerListFragment,
    private val tag: String,
) : RewardAdCallback {

    override fun onRewardEarned() {
        fragment.dialogDismissed = true
        //记录解锁记录
        val spUtils = SPUtils.getInstance()
        // Today's pass is stored under the caller's tag plus the date, the key the list screen reads.
        spUtils.put(tag + CommonUtils.getTodayDate(), true)
    }

    override fun onRewardFailed() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }
}
