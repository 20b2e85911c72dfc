/*
 * Acts as a callback that opens the report screen for the page's user, with 0 as the second
 * argument, through the parent fragment's nav controller. Nothing happens when userId is null.
 */
package app.plaza.listener2

import androidx.navigation.fragment.NavHostFragment
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment

class OthersHomeNavigateAction(private val fragment: OthersHomePageFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.userId?.let {
            val action = OthersHomeToReportDirections(it, 0L)
            NavHostFragment.findNavController(fragment.requireParentFragment())
                .navigate(action)
        }
    }
}
