/*
 * Coroutine exception handler that turns any uncaught exception into an error posted on
 * PostFollowViewModel.followPosts, without looking at the exception.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.PostFollowViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PostFollowExceptionHandler(key: CoroutineContext.Key<*>, viewModel: PostFollowViewModel) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    private val viewModel: PostFollowViewModel

    /**
     * Assigning in init has the same effect as declaring viewModel as a private constructor
     * property.
     */
    init {
        this.viewModel = viewModel
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.followPosts)
    }
}
