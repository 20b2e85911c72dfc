/*
 * Coroutine exception handler for sending a comment: it posts to viewModel.commentState a new
 * Throwable carrying only the caught exception's message, so its type and stack trace are dropped.
 * The caller supplies the context key.
 */
package app.plaza.coroutine

import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SendCommentErrorHandler(key: CoroutineContext.Key<*>, private val viewModel: CommentViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // debug text only, not written anywhere
        "sendComment: 调用接口发送评论失败 ${exception.message}"
        viewModel.commentState.postError(Throwable(exception.message))
    }
}
