/*
 * Coroutine exception handler for ReportViewModel that turns any uncaught failure in its coroutine
 * into an error posted on the view model's reportResult.
 */
package app.plaza.coroutine

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.ReportViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReportBlockExceptionHandler(key: CoroutineContext.Key<*>, val viewModel: ReportViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message is built but not output
        "blockUser: 拉黑用户失败,exception = " + exception
        // The exception's details are not passed on; reportResult only learns that the operation
        // failed.
        LiveDataErrors.postError(viewModel.reportResult)
    }

}
