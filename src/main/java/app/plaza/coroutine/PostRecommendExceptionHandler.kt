/*
 * Reports every uncaught coroutine failure as an error on recommendPosts via LiveDataErrors,
 * whatever the exception was, so observers of the recommended posts are told the load failed.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.PostRecommendViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PostRecommendExceptionHandler(key: CoroutineContext.Key<*>,
                                   private val viewModel: PostRecommendViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.recommendPosts)
    }
}
