/*
 * Runs when invoked as a no-argument function: with a logged-in user id and a post id present, it
 * sets the post view model's deleteState to loading and launches BlockPostAction in that model's
 * viewModelScope, with errors going to BlockPostErrorHandler. If either is missing, nothing
 * happens.
 */
package app.plaza.listener2

import androidx.lifecycle.viewModelScope
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment
import app.plaza.coroutine.BlockPostAction
import app.plaza.coroutine.BlockPostErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.session.UserManager

internal class PostDetailsLaunchAction(private val fragment: PostDetailsFragment) :
    Function0<Unit> {
    override fun invoke() {
        val userId = UserManager.getUserId() ?: return
        fragment.post?.id?.let { postId ->

            with(fragment.postViewModel) {
                deleteState.setLoading()
                viewModelScope.launch(
                    BlockPostErrorHandler(CoroutineExceptionHandler, this),
                    block = BlockPostAction(postId, userId, this)
                )
            }
        }
    }
}
