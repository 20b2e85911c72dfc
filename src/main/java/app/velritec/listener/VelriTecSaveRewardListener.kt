/*
 * Handles the reward ad result for the save screen. When the reward is granted, it saves the image
 * and stores a true flag for today. When it fails, it shows a toast.
 */
package app.velritec.listener

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.velritec.R
import com.priderix.avatar.velritec.view.VelriTecSaveFragment
import ad.listener.RewardAdCallback
import androidx.constraintlayout.motion.widget.SpUtilsPutHelper
import app.util.CommonUtils

class VelriTecSaveRewardListener(private val fragment: VelriTecSaveFragment) : RewardAdCallback {

    override fun onRewardGranted() {
        fragment.saveImage()
        // The flag is stored under the "gird_cut_save" prefix combined with today's date, in the
        // default SPUtils store.
        SpUtilsPutHelper.putBooleanWithPrefix("gird_cut_save", CommonUtils.getTodayDate(), SPUtils.getInstance(), true)
    }

    override fun onRewardFailed() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }

}
