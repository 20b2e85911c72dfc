/*
 * When the reward ad succeeds, saves the photo wall to the album if the fragment still has a
 * context and records a true flag in SPUtils under the photo_wall prefix with today's date;
 * failure shows a toast.
 */
package app.photowall.listener

import androidx.constraintlayout.motion.widget.SpUtilsPutHelper
import app.util.CommonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import ad.listener.RewardAdCallback

class RewardCallback(private val fragment: PhotoWallEditFragment) : RewardAdCallback {

    override fun onRewardSuccess() {
        fragment.context?.also {
            fragment.viewModel.savePhotoWallToAlbum(it)
        }
        val spUtils = SPUtils.getInstance()
        SpUtilsPutHelper.putBooleanWithPrefix("photo_wall", CommonUtils.getTodayDate(), spUtils, true)
    }

    override fun onRewardFail() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }
}
