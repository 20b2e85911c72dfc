/*
 * This coroutine exception handler is for user search: any uncaught failure is reported by passing
 * the view model's searchState to LiveDataErrors.postError. The exception's type and message are
 * not used.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.UserSearchResultViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class UserSearchErrorHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: UserSearchResultViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.searchState)
    }
}
