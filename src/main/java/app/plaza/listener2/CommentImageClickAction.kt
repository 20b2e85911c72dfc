/*
 * Opens CommentImageShowActivity to show the viewed user's head image, with a shared-element
 * transition from the fragment's root view. It can be passed anywhere a () -> Unit is expected.
 */
package app.plaza.listener2

import android.app.ActivityOptions
import android.content.Intent
import com.priderix.avatar.core.ui.activity.CommentImageShowActivity
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment

class CommentImageClickAction(private val fragment: OthersHomePageFragment) : () -> Unit {
    override fun invoke() {
        Intent(fragment.context, CommentImageShowActivity::class.java).let {
            // A null userInfo puts a null extra instead of failing.
            it.putExtra("commentImage", fragment.userInfo?.getHeadImage())
            // requireContext and requireActivity throw if the fragment is not attached.
            fragment.requireContext().startActivity(
                it,
                ActivityOptions.makeSceneTransitionAnimation(
                    fragment.requireActivity(),
                    fragment.view,
                    "commentImage"
                ).toBundle()
            )
        }
    }
}
