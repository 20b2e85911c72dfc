package app.plaza.coroutine

import app.api.ApiClientHolder
import app.session.UserManager
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeCommentCoroutine(
    private val commentId: Long,
    private val postId: Long,
    private val viewModel: CommentViewModel
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // The response is not inspected; only an exception from execute() keeps operationSuccess
        // from becoming true.
        ApiClientHolder.avatarSecondService.likeComment(UserManager.userId, commentId, postId).execute()
        viewModel.operationSuccess.value = true
    }
}
