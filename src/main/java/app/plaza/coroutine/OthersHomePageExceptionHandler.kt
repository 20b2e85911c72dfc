/*
 * Coroutine exception handler that reports any uncaught exception as an error on
 * OthersHomePageViewModel.unfollowLiveData, the same LiveData likePost reports to; the exception
 * itself is not inspected.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OthersHomePageExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: OthersHomePageViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.unfollowLiveData)
    }
}
