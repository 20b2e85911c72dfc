/*
 * Connects the post-details comment editor to the fragment: showing the editor requests storage
 * permission, with PickImageCallback opening the image picker on grant, and sending a comment
 * launches SendCommentCoroutine in the comment view model's scope.
 */
package app.plaza.listener2

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.PermissionUtils
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment
import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView
import app.plaza.coroutine.SendCommentCoroutine
import app.plaza.coroutine.SendCommentErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.listener.PermissionExplainer
import app.session.UserManager

internal class PostCommentEditCallback(private val fragment: PostDetailsFragment) :
    PostCommentEditView.OnViewInteractionListener {

    override fun onEditorShown() {
        PermissionUtils.permission("STORAGE")
            .explain(PermissionExplainer.storageExplainPostDetails)
            .callback(PickImageCallback(fragment))
            .request()
    }

    override fun onSelectionCommentShown() {
        fragment.commentViewModel.querySelectionComment()
    }

    override fun onCommentSent(replyId: Long?, content: String, imagePath: String) {
        // A null fragment.post skips the send entirely, and so does no logged-in user, leaving
        // sendState untouched.
        fragment.post?.let {
            val model = fragment.commentViewModel
            val postId = it.id.toLong()
            // Only logged-in users can send comments
            if (UserManager.getLoginUser() != null) {
                // sendState is set to loading before the coroutine starts; failures are routed to
                // SendCommentErrorHandler, and the work is cancelled with viewModelScope when the
                // view model is cleared.
                model.sendState.setLoading()
                model.viewModelScope.launch(
                    SendCommentErrorHandler(CoroutineExceptionHandler, model),
                    block = SendCommentCoroutine(model, imagePath, postId, replyId, content)
                )
            }
        }
    }
}
