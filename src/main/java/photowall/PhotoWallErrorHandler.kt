/*
 * Coroutine exception handler that posts a new Throwable to the view model's photoWalls. That
 * Throwable carries only the caught exception's message, so the original type and stack trace are
 * dropped.
 */
package photowall

import com.priderix.avatar.feature.photowall.viewmodel.PhotoWallViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PhotoWallErrorHandler(
    key: CoroutineContext.Key<*>,
    val viewModel: PhotoWallViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.photoWalls.postError(Throwable(exception.message))
    }
}
