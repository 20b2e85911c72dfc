/*
 * Holds a coroutine context with a fixed-size value array and cursor.
 */
package melnebex

import kotlin.coroutines.CoroutineContext

class ContextBuffer(
    val context: CoroutineContext,
    size: Int
) {

    var index = 0

    var values = arrayOfNulls<Any>(size)
}
