/*
 * Serializable two-value holder printed as "(first, second)".
 */
package app.kotlin.compat

import java.io.Serializable

data class Pair<out A, out B>(
  val first: A,
  val second: B,
) : Serializable {
  override fun toString(): String = "($first, $second)"
}
