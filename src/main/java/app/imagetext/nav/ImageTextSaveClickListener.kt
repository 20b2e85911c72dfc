package app.imagetext.nav

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.session.UserManager
import app.util.CommonUtils
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextSaveFragment

/**
 * Buttons of the image-text result page: 0 goes back, 1 goes to the home page, 2 saves the
 * picture. Saving is free for VIP users and on a day already unlocked by a reward video; otherwise
 * the reward-video hint is shown first.
 */
internal class ImageTextSaveClickListener(
    private val fragment: ImageTextSaveFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            1 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_to_home)
            else -> {
                val spUtils = SPUtils.getInstance()
                val unlockedToday = spUtils.getBoolean("save_image_text" + CommonUtils.getTodayDate(), false)
                if (UserManager.isVip() || unlockedToday) {
                    fragment.saveImageToAlbum()
                } else {
                    val dialog = RewardVideoHintDialog()
                    dialog.show(fragment.childFragmentManager, "RewardVideoHintDialog")
                    dialog.listener = ImageTextSaveRewardListener(fragment)
                }
            }
        }
    }
}
