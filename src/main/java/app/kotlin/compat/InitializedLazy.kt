/*
 * A Lazy whose value is fixed when it is built; the other lazy classes serialize into it.
 */
package app.kotlin.compat

import java.io.Serializable

internal class InitializedLazy<out T>(
  value: T,
) : Lazy<T>, Serializable {
  override val value: T = value

  override fun isInitialized(): Boolean = true

  override fun toString(): String = value.toString()
}
