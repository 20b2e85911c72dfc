/*
 * A coroutine exception handler that reports any uncaught failure as an error on the comment view
 * model's `operationSuccess` state.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CommentErrorHandler constructor(key: CoroutineContext.Key<*>, private val viewModel: CommentViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception's type and message are discarded.
        LiveDataErrors.postError(viewModel.operationSuccess)
    }
}
