/*
 * Acts as a coroutine exception handler that discards every uncaught exception it receives, so a
 * failed coroutine carrying it reports nothing further.
 */
package app.plaza.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EmptyExceptionHandler(key: CoroutineContext.Key<*>):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored.
    }
}
