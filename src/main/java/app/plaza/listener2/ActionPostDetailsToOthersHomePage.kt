/*
 * Describes the navigation action R.id.action_postDetailsFragment_to_othersHomePageFragment with a
 * single Long userId; instances with equal userId are equal and share a hash code.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class ActionPostDetailsToOthersHomePage(val userId: Long) : NavDirections {
  override val actionId: Int get() = R.id.action_postDetailsFragment_to_othersHomePageFragment

  /**
   * Each read builds a separate Bundle, so edits to it do not reach this object.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("userId", this.userId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionPostDetailsToOthersHomePage) return false
    if (this.userId != other.userId) return false
    return true
  }

  override fun hashCode(): Int {
    // Reduces the 64-bit id to an Int by XOR-ing its top half into its bottom half; e.g.
    // 0x100000006 gives 1 xor 6 = 7.
    val result = (userId xor (userId ushr 32)).toInt()
    return result
  }

  override fun toString(): String =
      "ActionPostDetailsFragmentToOthersHomePageFragment(userId=" + userId + ")"
}
