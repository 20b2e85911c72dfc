/*
 * Confirm handler for the post-send dialog. It leaves the pair screens and opens the plaza deep
 * link, using the nav controller of the result fragment's parent.
 */
package app.ixvovio.callback

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioResultFragment
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog

class PostSendCallback(@JvmField val fragment: IxvoVioResultFragment) : PostSendDialog.ConfirmListener {

    override fun onConfirm() {
        val deepLink = Uri.parse("avatar://plazaFragment/index/0")
        // Order matters: the screen and the result destination are popped inclusively before
        // navigating, so the deep-link target is not stacked above them. requireParentFragment
        // throws IllegalStateException if the fragment has no parent.
        NavHostFragment.findNavController(fragment.requireParentFragment())
            .popBackStack(R.id.ixvoVioFragment, true)
        NavHostFragment.findNavController(fragment.requireParentFragment())
            .popBackStack(R.id.ixvoVioResultFragment, true)
        NavHostFragment.findNavController(fragment.requireParentFragment())
            .navigate(deepLink)
    }
}
