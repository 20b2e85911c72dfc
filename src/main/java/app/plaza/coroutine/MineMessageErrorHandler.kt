/*
 * This coroutine exception handler belongs to the message screen: every uncaught failure is
 * reported by passing the view model's messageState to LiveDataErrors.postError, without using the
 * exception itself.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MineMessageErrorHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: MineMessageViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.messageState)
    }
}
