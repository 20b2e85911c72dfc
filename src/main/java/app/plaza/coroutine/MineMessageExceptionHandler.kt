/*
 * Handles uncaught coroutine failures for MineMessageViewModel by flagging its messageList as
 * failed through LiveDataErrors, so observers of the message list get an error state.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MineMessageExceptionHandler(key: CoroutineContext.Key<*>, val viewModel: MineMessageViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception itself is not forwarded; only the failure reaches messageList.
        LiveDataErrors.postError(viewModel.messageList)
    }
}
