/*
 * Acts as a coroutine exception handler for a ReportViewModel: any uncaught failure in a coroutine
 * carrying it becomes an error posted on the view model's reportResult.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.ReportViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the key, but coroutine builders look up handlers by
 * CoroutineExceptionHandler.Key, so that is the key it must be created with.
 */
class BlockUserExceptionHandler(key: CoroutineContext.Key<*>, val viewModel: ReportViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message is built but not output
        "blockUser: 拉黑用户失败,exception = " + exception
        LiveDataErrors.postError(viewModel.reportResult)
    }
}
