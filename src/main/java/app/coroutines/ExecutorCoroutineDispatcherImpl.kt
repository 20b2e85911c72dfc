package app.coroutines

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import melnebex.ExecutorReflection

/**
 * The constructor parameter is assigned before this init block runs, so getExecutor() already
 * returns wrappedExecutor here.
 */
public class ExecutorCoroutineDispatcherImpl(@JvmField public val wrappedExecutor: Executor) : CommentLongPressCallback() {

    init {
        val executor = getExecutor()
        var removeOnCancelSet = false
        try {
            // Ask a scheduled executor to drop cancelled tasks, if the reflected method is available
            val scheduledExecutor = executor as? ScheduledThreadPoolExecutor
            if (scheduledExecutor != null) {
                val method: Method? = ExecutorReflection.removeOnCancelMethod
                if (method != null) {
                    method.invoke(scheduledExecutor, true)
                    removeOnCancelSet = true
                }
            }
        } catch (e: Throwable) {
            // reflection failures leave the flag unset
        }
        // removeOnCancel ends up true only when the executor is a ScheduledThreadPoolExecutor and
        // the reflective call returned without throwing.
        removeOnCancel = removeOnCancelSet
    }

    public override fun getExecutor(): Executor = wrappedExecutor
}
