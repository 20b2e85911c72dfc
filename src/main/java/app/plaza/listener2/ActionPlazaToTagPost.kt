/*
 * Describes the navigation action R.id.action_plazaFragment_to_TagPostFragment, carrying one Long
 * tagId that alone decides equality and hashing.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class ActionPlazaToTagPost(val tagId: Long) : NavDirections {
  override val actionId: Int get() = R.id.action_plazaFragment_to_TagPostFragment

  /**
   * Returns a new Bundle on every read, with tagId stored under the key "tagId".
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("tagId", this.tagId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionPlazaToTagPost) return false
    if (this.tagId != other.tagId) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the two 32-bit halves of tagId with XOR; e.g. 0x400000004 gives 4 xor 4 = 0.
    val result = (tagId xor (tagId ushr 32)).toInt()
    return result
  }

  override fun toString(): String = "ActionPlazaFragmentToTagPostFragment(tagId=" + tagId + ")"
}
