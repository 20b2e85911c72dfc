/*
 * Describes the navigation action R.id.action_plazaFragment_to_othersHomePageFragment with one
 * Long argument, userId, which alone decides equality and the hash code.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class ActionPlazaToOthersHomePage(val userId: Long) : NavDirections {
  override val actionId: Int get() = R.id.action_plazaFragment_to_othersHomePageFragment

  /**
   * Builds a new Bundle per read; the only entry is userId under "userId".
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("userId", this.userId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionPlazaToOthersHomePage) return false
    if (this.userId != other.userId) return false
    return true
  }

  override fun hashCode(): Int {
    // Fits the Long into an Int by XOR-ing its upper half into its lower half; e.g. 0x200000007
    // gives 2 xor 7 = 5.
    val result = (userId xor (userId ushr 32)).toInt()
    return result
  }

  override fun toString(): String =
      "ActionPlazaFragmentToOthersHomePageFragment(userId=" + userId + ")"
}
