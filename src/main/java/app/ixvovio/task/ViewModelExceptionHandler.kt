/*
 * A coroutine exception handler that turns any uncaught exception into an error posted on the view
 * model's loading live data.
 */
package app.ixvovio.task

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ViewModelExceptionHandler(key: CoroutineContext.Key<*>, private val viewModel: IxvoVioViewModel)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The throwable itself is dropped, so observers of loadingLiveData see the same error
        // state whatever the exception type.
        LiveDataErrors.postError(viewModel.loadingLiveData)
    }
}
