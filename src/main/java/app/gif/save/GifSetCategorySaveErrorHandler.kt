/*
 * Coroutine exception handler for saving a gif set. Any uncaught failure becomes an error on the
 * view model's loading state, and the exception itself is dropped.
 */
package app.gif.save

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.gif.viewmodel.GifSetCategoryViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GifSetCategorySaveErrorHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: GifSetCategoryViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.loadingStateLiveData)
    }
}
