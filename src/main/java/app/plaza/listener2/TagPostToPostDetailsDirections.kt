/*
 * Navigation action from the tag post screen to the post details screen, passing a Long under the
 * "userId" argument key. Equality and hashing use only that value.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class TagPostToPostDetailsDirections(
    val userId: Long
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_tagPostFragment_to_postDetailsFragment;
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagPostToPostDetailsDirections) return false
        if (this.userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var temp = userId
        // The hash folds the Long's upper half into its lower half by xor. For example, -1L gives
        // 0 and 5L gives 5.
        val tempInt = (temp xor (temp ushr 32))
        result = 31 * result + tempInt.toInt()
        return result
    }

    override fun toString(): String {
        return "ActionTagPostFragmentToPostDetailsFragment(userId=${userId})"
    }
}
