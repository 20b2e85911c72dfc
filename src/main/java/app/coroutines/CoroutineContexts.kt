/*
 * Reads the scheduler switch from a system property once. It also builds a child context that
 * always ends up with some ContinuationInterceptor.
 */
package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import melnebex.SystemProps

private val ENABLE_SCHEDULER = SystemProps.read("kotlinx.coroutines.scheduler")

@JvmField
internal val useCoroutinesScheduler: Boolean = when (ENABLE_SCHEDULER) {
    null, "", "on" -> true
    "off" -> false
    else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$ENABLE_SCHEDULER'")
}

public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    val defaultDispatcher = Dispatchers.Default
    // Example: the scope holds only a Job and the argument is empty, so Dispatchers.Default is
    // appended. An interceptor from either side stops the append.
    return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null)
        combined + defaultDispatcher else combined
}
