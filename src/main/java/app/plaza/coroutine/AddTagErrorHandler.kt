/*
 * Installed in a coroutine context, this handler reports any uncaught coroutine failure by passing
 * the view model's tag list state to LiveDataErrors.postError. The exception and context are not
 * examined.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AddTagErrorHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: AddTagViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.getTagListState())
    }
}
