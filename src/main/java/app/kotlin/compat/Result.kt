/*
 * Result keeps no state of its own. Failure wraps a throwable, and exceptionOrNull returns that
 * throwable for a Failure and null for any other value.
 */
package app.kotlin.compat

import java.io.Serializable

class Result<out T> : Serializable {
  class Failure(val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = StringBuilder("Failure(").append(exception).append(')').toString()
  }

  companion object {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception
  }
}
