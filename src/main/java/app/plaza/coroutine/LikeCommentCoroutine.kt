/*
 * Likes one comment on the IO dispatcher through a blocking call carrying the current user id, the
 * comment id and the post id, then reports on viewModel.operationSuccess: true on success, an
 * error otherwise.
 */
package app.plaza.coroutine

import app.api.ApiClientHolder
import app.session.UserManager
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LikeCommentCoroutine(
    private val commentId: Long,
    private val postId: Long,
    private val viewModel: CommentViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        commentId: Long,
        postId: Long,
        viewModel: CommentViewModel,
        continuation: Continuation<*>?
    ) : this(commentId, postId, viewModel)

    /**
     * With the function type as a supertype, an instance can be passed straight to launch; the
     * receiver scope is ignored and the work runs in invoke().
     */
    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // A non-success HTTP status posts an error, as an exception from execute() does through
        // CommentErrorHandler.
        val response = ApiClientHolder.getAvatarSecondService().likeComment(UserManager.getUserId(), commentId, postId).execute()
        if (response.isSuccessful) viewModel.operationSuccess.postSuccess(true)
        else LiveDataErrors.postError(viewModel.operationSuccess)
    }
}
