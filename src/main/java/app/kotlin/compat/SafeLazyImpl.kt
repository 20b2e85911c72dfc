package app.kotlin.compat

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafeLazyImpl<out T>(
  initializer: () -> T,
) : Lazy<T>, Serializable {
  @Volatile
  private var initializer: (() -> T)? = null

  // Looked up by name through valueUpdater
  @Volatile
  private var _value: Any? = UNINITIALIZED_VALUE

  init {
    this.initializer = initializer
  }

  override val value: T
    get() {
      val cached = _value

      if (cached !== UNINITIALIZED_VALUE) {
        @Suppress("UNCHECKED_CAST")
        return cached as T
      }

      val initializer = initializer

      if (initializer != null) {
        val new = initializer()

        // Several threads may run the initializer at once; only the first successful compareAndSet
        // keeps its value.
        if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, new)) {
          this.initializer = null
          return new
        }
      }

      // Reached when another thread won the race or the initializer was already cleared, so
      // _value already holds the value.
      @Suppress("UNCHECKED_CAST")
      return _value as T
    }

  override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

  override fun toString(): String =
    if (isInitialized()) {
      value.toString()
    } else {
      "Lazy value not initialized yet."
    }

  /**
   * Serializes as an InitializedLazy, which forces initialization first.
   */
  private fun writeReplace(): Any = InitializedLazy(value)

  private companion object {
    // The string must match the property name _value, or newUpdater fails when the class loads.
    @JvmField
    val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
      SafeLazyImpl::class.java, Any::class.java, "_value",
    )
  }
}
