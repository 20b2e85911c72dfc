/*
 * Coroutine exception handler for the comment list: whatever exception reaches it, it only hands
 * viewModel.commentsState to LiveDataErrors.postError, so the exception's type and message are not
 * passed on.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CommentErrorHandler2(key: CoroutineContext.Key<*>, private val viewModel: CommentViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.commentsState)
    }
}
