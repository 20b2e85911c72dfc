/*
 * Navigation action from the tag post screen to OthersHomePageFragment, passing the target userId
 * as a Long argument. Two instances are equal when their userId matches.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class TagPostToOthersHomeDirections(
    val userId: Long
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_tagPostFragment_to_othersHomePageFragment;
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagPostToOthersHomeDirections) return false
        if (this.userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var temp = userId
        // The Long is folded into an Int by xoring its upper 32 bits into the lower ones. For
        // example, userId 42 gives 42 and (1L shl 32) + 1 gives 0.
        val tempInt = (temp xor (temp ushr 32))
        result = 31 * result + tempInt.toInt()
        return result
    }

    override fun toString(): String {
        return "ActionTagPostFragmentToOthersHomePageFragment(userId=${userId})"
    }
}
