/*
 * A coroutine exception handler that discards every uncaught exception, leaving no log or state
 * change.
 */
package app.plaza.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Any exception routed here is dropped silently.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
