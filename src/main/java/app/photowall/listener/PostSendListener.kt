/*
 * After a post is confirmed, leaves the photo-wall screens and opens the plaza by deep link, with
 * index 2 in the path.
 */
package app.photowall.listener

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog

class PostSendListener(private val fragment: PhotoWallEditFragment) : PostSendDialog.ConfirmListener {

    override fun onConfirm() {
        val plazaIndex = 2
        val deepLink = Uri.parse("avatar://plazaFragment/index/${plazaIndex}")
        // Both destinations are popped inclusively from the parent's nav controller first, so they
        // are not left on the back stack beneath the plaza.
        NavHostFragment.findNavController(fragment.requireParentFragment())
            .popBackStack(R.id.photoWallEditFragment, true)
        NavHostFragment.findNavController(fragment.requireParentFragment())
            .popBackStack(R.id.photoWallPreviewFragment, true)
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(deepLink)
    }
}
