/*
 * Navigation action from post details to the avatar image list, passing the start index under
 * showPosition, the same key the plaza action uses.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class ActionPostDetailsToAvatarImageList(val showPosition: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_postDetailsFragment_to_avatarImageListFragment

    override val arguments: Bundle get() = Bundle().apply {
        putInt("showPosition", showPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionPostDetailsToAvatarImageList

        if (showPosition != other.showPosition) return false

        return true
    }

    /**
     * Returning the index itself keeps equal actions equal in hash, e.g. two actions with
     * showPosition 3 both hash to 3.
     */
    override fun hashCode(): Int {
        return showPosition
    }

    override fun toString(): String {
        return "ActionPostDetailsFragmentToAvatarImageListFragment(showPosition=$showPosition)"
    }
}
