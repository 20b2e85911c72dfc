/*
 * Navigation action from OthersHomePageFragment to the avatar image list, carrying showPosition as
 * an Int argument. Equality and hashing use only showPosition, so two instances with the same
 * position compare equal.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class OthersHomePageToAvatarImageDirections(
    val showPosition: Int
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_othersHomePageFragment_to_avatarImageListFragment;
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("showPosition", this.showPosition)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OthersHomePageToAvatarImageDirections) return false
        if (this.showPosition != other.showPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Since result starts at 0, the hash is just showPosition, e.g. 3 gives 3.
        result = 31 * result + showPosition
        return result
    }

    override fun toString(): String {
        return "ActionOthersHomePageFragmentToAvatarImageListFragment(showPosition=${showPosition})"
    }
}
