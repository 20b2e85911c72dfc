/*
 * Handles the reward ad outcome on the save screen. On confirmation it stores true under a key
 * built from save_image_text plus today's date, then saves the image to the album. On failure it
 * only shows a toast.
 */
package app.imagetext.nav

import app.util.CommonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextSaveFragment
import ad.listener.RewardAdCallback

internal class SaveImageTextCallback(private val saveFragment: ImageTextSaveFragment) :
    RewardAdCallback {

    override fun onSaveConfirmed() {
        SPUtils.getInstance().put("save_image_text" + CommonUtils.getTodayDate(), true)
        saveFragment.saveImageToAlbum()
    }

    override fun onRewardFailed() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }
}
