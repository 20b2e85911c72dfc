/*
 * This coroutine exception handler is for blocking a user: whatever the failure, it hands the view
 * model's statusLiveData to LiveDataErrors.postError.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BlockUserErrorHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: OthersHomePageViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // the message is built but not output
        "blockUser: 拉黑用户失败,exception = $exception"
        // The exception is not forwarded, so every failure reaches the status observer in the same
        // form.
        LiveDataErrors.postError(viewModel.statusLiveData)
    }
}
