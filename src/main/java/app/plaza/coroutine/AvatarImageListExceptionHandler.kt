/*
 * Turns any uncaught coroutine failure into an error state on the avatar image list, so observers
 * of imageListState see a failure whatever exception arrived.
 */
package app.plaza.coroutine

import com.priderix.avatar.feature.plaza.viewmodel.AvatarImageListViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AvatarImageListExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: AvatarImageListViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.imageListState.postError(Throwable())
    }
}
