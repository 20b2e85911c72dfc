/*
 * Coroutine exception handler that discards every uncaught exception reaching it; the context key
 * is supplied by the caller.
 */
package app.gif.save

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GifCategoryExceptionHandler(key: CoroutineContext.Key<*>):AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // exceptions are ignored
    }
}
