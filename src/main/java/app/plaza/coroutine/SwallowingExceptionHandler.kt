/*
 * Coroutine exception handler that ignores every exception it receives, so failures in its
 * coroutines go unreported.
 */
package app.plaza.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SwallowingExceptionHandler(
    key: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
