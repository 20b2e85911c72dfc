package belsavex.viewmodel.tasks

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.belsavex.viewmodel.BelsaVexViewModel

class BelsaVexExceptionHandler(private val model: BelsaVexViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Every uncaught failure, whatever its type, posts an error to belsaVexLiveData. The
     * exception itself is dropped.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(model.belsaVexLiveData)
    }
}
