/*
 * Opens the report screen for the current post through the parent fragment's NavController,
 * passing 0L and the post id; without a post it does nothing.
 */
package app.plaza.listener2

import androidx.navigation.fragment.NavHostFragment
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment

internal class PostDetailsNavigation(private val fragment: PostDetailsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.post?.id?.let {
            NavHostFragment.findNavController(fragment.requireParentFragment())
                .navigate(ActionPostDetailsToReport(0L, it.toLong()))
        }
    }
}
