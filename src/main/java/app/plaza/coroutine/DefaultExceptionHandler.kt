/*
 * Coroutine exception handler whose handleException does nothing, so uncaught exceptions in
 * coroutines that carry it are dropped.
 */
package app.plaza.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The element is stored under the given key and acts as the exception handler only when that key
 * is CoroutineExceptionHandler.Key.
 */
class DefaultExceptionHandler(
    key: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
