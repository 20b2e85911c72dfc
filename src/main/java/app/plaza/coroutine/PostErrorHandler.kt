/*
 * A coroutine exception handler that reports uncaught failures as an error on the post view
 * model's follow state.
 */
package app.plaza.coroutine

import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PostErrorHandler constructor(
    key: CoroutineContext.Key<*>,
    private val viewModel: PostViewModel
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is carried over, so the original type, cause and stack trace are lost.
        viewModel.followState.postError(Throwable(exception.message))
    }
}
