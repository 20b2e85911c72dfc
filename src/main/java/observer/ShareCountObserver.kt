package observer

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.ui.dialog.ShareAppDialog
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment

/**
 * Watches the count of saved GIFs. From the sixth save on, and at most once a day, it asks the user
 * to share the app and starts the count again.
 */
class ShareCountObserver(private val fragment: GifDetailsFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val count = value ?: return
        val shareAppViewModel = fragment.shareAppViewModel
        if (count >= 6 && shareAppViewModel.isShownToday()) {
            ShareAppDialog().show(fragment.childFragmentManager, "ShareAppDialog")
            SPUtils.getInstance().put("SAVE_GIF_IMAGE_COUNT", 0)
            shareAppViewModel.saveShownDate()
        }
    }
}
