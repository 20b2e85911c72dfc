/*
 * A Lazy with no locking and no volatile fields. The first read of value runs the initializer and
 * caches its result for every later read.
 */
package app.kotlin.compat

import java.io.Serializable

internal class UnsafeLazyImpl<out T>(
  initializer: () -> T,
) : Lazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer
  private var cachedValue: Any? = UNINITIALIZED_VALUE

  override val value: T
    get() {
      // The state is tracked with a sentinel rather than null, so an initializer that returns null
      // is still cached and is not called again.
      if (cachedValue === UNINITIALIZED_VALUE) {
        cachedValue = initializer!!()
        initializer = null
      }
      @Suppress("UNCHECKED_CAST")
      return cachedValue as T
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
