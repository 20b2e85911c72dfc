/*
 * Reward-ad outcome handler for IxvoVioFragment. A granted reward queries data for the two entered
 * names and stores today's flag. A failed reward only shows a toast.
 */
package app.ixvovio.callback

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioFragment
import ad.listener.RewardAdCallback
import androidx.constraintlayout.motion.widget.SpUtilsPutHelper
import app.util.CommonUtils

class SaveAvatarCallback(@JvmField val fragment: IxvoVioFragment) : RewardAdCallback {

    override fun onRewardGranted() {
        val name1 = fragment.binding.etLeftName.text.toString()
        val name2 = fragment.binding.etRightName.text.toString()
        // Both names must be non-empty, though whitespace-only names still pass. Otherwise only a
        // toast appears and nothing is stored.
        if (name1.isNotEmpty() && name2.isNotEmpty()) {
            // A detached fragment has a null context, which skips the query while the flag is
            // still written.
            fragment.context?.let { fragment.viewModel.queryIxvoVioData(it, name1, name2) }
            val instance = SPUtils.getInstance()
            SpUtilsPutHelper.putBooleanWithPrefix("cp_avatar", CommonUtils.getTodayDate(), instance, true)
        } else {
            ToastUtils.showShort(fragment.getString(R.string.please_input_name_first))
        }
    }

    override fun onRewardFailed() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }
}
