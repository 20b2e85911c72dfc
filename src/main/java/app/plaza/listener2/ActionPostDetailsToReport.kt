/*
 * Describes the navigation action R.id.action_postDetailsFragment_to_reportFragment with two Long
 * arguments, blockUserId and blockPostId; both always go into the Bundle, and both must match for
 * two instances to be equal.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

/**
 * Both ids default to 0, so a caller can pass only one, and the destination then receives 0 for
 * the other.
 */
class ActionPostDetailsToReport(val blockUserId: Long = 0, val blockPostId: Long = 0) : NavDirections
    {
  override val actionId: Int get() = R.id.action_postDetailsFragment_to_reportFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("blockUserId", this.blockUserId)
    result.putLong("blockPostId", this.blockPostId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionPostDetailsToReport) return false
    if (this.blockUserId != other.blockUserId) return false
    if (this.blockPostId != other.blockPostId) return false
    return true
  }

  // Hashes each id by XOR-ing its 32-bit halves, then mixes them as 31 * first + second; e.g.
  // blockUserId 1 and blockPostId 2 give 31 * 1 + 2 = 33.
  override fun hashCode(): Int {
    var result = (blockUserId xor (blockUserId ushr 32)).toInt()
    result = 31 * result + (blockPostId xor (blockPostId ushr 32)).toInt()
    return result
  }

  override fun toString(): String =
      "ActionPostDetailsFragmentToReportFragment(blockUserId=" + blockUserId + ", blockPostId=" +
      blockPostId + ")"
}
