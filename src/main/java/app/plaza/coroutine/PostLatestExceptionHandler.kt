/*
 * Reports any uncaught coroutine failure as an error on latestPosts through LiveDataErrors,
 * whatever the exception was, so observers of the latest posts receive an error instead of
 * nothing.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.PostLatestViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PostLatestExceptionHandler(key: CoroutineContext.Key<*>,
                                 private val viewModel: PostLatestViewModel
):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.latestPosts)
    }
}
