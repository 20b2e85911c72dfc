/*
 * Navigation action from OthersHomePageFragment to the report screen, passing blockUserId and
 * blockPostId as Long arguments. Both default to 0L when omitted, and equals and hashCode use both
 * ids.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class OthersHomeToReportDirections(
    val blockUserId: Long = 0L,
    val blockPostId: Long = 0L
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_othersHomePageFragment_to_reportFragment;
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("blockUserId", this.blockUserId)
        result.putLong("blockPostId", this.blockPostId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OthersHomeToReportDirections) return false
        if (this.blockUserId != other.blockUserId) return false
        if (this.blockPostId != other.blockPostId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var temp = blockUserId
        // Each Long is folded into an Int by xoring its high 32 bits into the low ones, e.g. 1L
        // shl 32 gives 1.
        val tempInt = (temp xor (temp ushr 32))
        result = 31 * result + tempInt.toInt()
        var temp2 = blockPostId
        val tempInt2 = (temp2 xor (temp2 ushr 32))
        // The two ids combine as 31 * first + second, e.g. blockUserId 5 and blockPostId 2 give
        // 157.
        result = 31 * result + tempInt2.toInt()
        return result
    }

    override fun toString(): String {
        return "ActionOthersHomePageFragmentToReportFragment(blockUserId=${blockUserId}, blockPostId=${blockPostId})"
    }
}
