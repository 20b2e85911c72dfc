/*
 * Carries a ThreadLocal value inside a coroutine context. The coroutines machinery calls
 * updateThreadContext when the coroutine resumes on a thread. When it suspends,
 * restoreThreadContext gets the returned old value, so the thread's own value is put back.
 */
package melnebex

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

// 协程在线程上运行时把 value 写入 threadLocal，离开时写回旧值
class ThreadLocalElement<T>(val value: T, val threadLocal: ThreadLocal<T>) :
    ThreadContextElement<T> {

    /**
     * Keys compare by threadLocal, so two elements for the same ThreadLocal replace each other in
     * a context.
     */
    override val key: CoroutineContext.Key<*> = ThreadLocalKey(threadLocal)

    // 写回 updateThreadContext 返回的旧值
    override fun restoreThreadContext(context: CoroutineContext, value: T) {
        threadLocal.set(value)
    }

    // 写入本元素的值，返回线程原来的值
    override fun updateThreadContext(context: CoroutineContext): T {
        val oldValue: T = threadLocal.get()
        threadLocal.set(value)
        return oldValue
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        @Suppress("UNCHECKED_CAST")
        if (this.key == key) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    override fun toString(): String {
        return "ThreadLocal(value=$value, threadLocal = $threadLocal)"
    }
}
