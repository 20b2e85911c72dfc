/*
 * A Lazy that is safe to read from many threads, using double-checked locking on either a
 * caller-supplied lock or the instance itself. After the first successful read, later reads return
 * the cached value.
 */
package app.kotlin.compat

import java.io.Serializable

internal class SynchronizedLazyImpl<out T>(
  initializer: () -> T,
  lock: Any? = null,
) : Lazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer

  @Volatile
  private var cachedValue: Any? = UNINITIALIZED_VALUE

  private val lock: Any = lock ?: this

  override val value: T
    get() {
      // The volatile read lets callers skip the lock once a value has been published.
      val cached = cachedValue

      if (cached !== UNINITIALIZED_VALUE) {
        @Suppress("UNCHECKED_CAST")
        return cached as T
      }

      return synchronized(lock) {
        // Checks again inside the lock, because another thread may have stored the value while
        // this one waited.
        val loaded = cachedValue

        if (loaded !== UNINITIALIZED_VALUE) {
          @Suppress("UNCHECKED_CAST")
          loaded as T
        } else {
          val new = initializer!!()
          cachedValue = new
          // Dropping the initializer once its value is cached releases whatever it captured.
          initializer = null
          new
        }
      }
    }

  override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

  override fun toString(): String =
    if (isInitialized()) {
      value.toString()
    } else {
      "Lazy value not initialized yet."
    }

  private fun writeReplace(): Any = InitializedLazy(value)
}
