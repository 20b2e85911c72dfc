/*
 * Coroutine exception handler that reacts to an uncaught failure by posting an error to the view
 * model's message. It ignores the exception's contents and uses the given key as its context key.
 */
package photowall

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.photowall.viewmodel.PhotoWallViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadPhotoWallListErrorHandler(
    key: CoroutineContext.Key<*>,
    val viewModel: PhotoWallViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.message)
    }
}
