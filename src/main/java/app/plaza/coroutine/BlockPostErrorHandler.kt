/*
 * A coroutine exception handler for the block request that turns any uncaught failure into an
 * error on the post view model's delete state.
 */
package app.plaza.coroutine

import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.priderix.avatar.core.repo.provider.LiveDataErrors

class BlockPostErrorHandler constructor(
    key: CoroutineContext.Key<*>,
    private val viewModel: PostViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        "blockPost: 调用接口失败,exception = $exception"
        // The exception itself is not forwarded, so observers see only that an error occurred.
        LiveDataErrors.postError(viewModel.deleteState)
    }
}
