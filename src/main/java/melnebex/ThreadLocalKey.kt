/*
 * Treats keys wrapping the same ThreadLocal as equal, so a freshly built key finds an existing
 * element.
 */
package melnebex

import kotlin.coroutines.CoroutineContext

// 以 threadLocal 判定相等的上下文键
class ThreadLocalKey(val threadLocal: ThreadLocal<*>) :
    CoroutineContext.Key<ThreadLocalElement<*>> {

    override fun equals(other: Any?): Boolean {
        return this === other || other is ThreadLocalKey && this.threadLocal == other.threadLocal
    }

    /**
     * Hashes the same ThreadLocal that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return threadLocal.hashCode()
    }

    override fun toString(): String {
        return "ThreadLocalKey(threadLocal=$threadLocal)"
    }
}
