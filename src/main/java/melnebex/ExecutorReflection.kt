/*
 * Looks up the executor's remove-on-cancel setter by reflection once, when the object initialises,
 * so callers test the field for null before invoking it.
 */
package melnebex

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, looked up once; null where it is missing.
 */
public object ExecutorReflection {
    @JvmField
    public val removeOnCancelMethod: Method? =
        try {
            ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
        } catch (e: Throwable) {
            // Any Throwable, not only a missing method, leaves the field null.
            null
        }
}
