/*
 * Navigation action from the tag post screen to the avatar image list, carrying showPosition as an
 * Int argument. Equality and hashing depend only on showPosition.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class TagPostToAvatarImageDirections(
    val showPosition: Int
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_tagPostFragment_to_avatarImageListFragment;
    }

    override val arguments: Bundle get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putInt("showPosition", this.showPosition)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagPostToAvatarImageDirections) return false
        if (this.showPosition != other.showPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // The hash equals showPosition itself, e.g. 7 gives 7, which matches equals.
        result = 31 * result + showPosition
        return result
    }

    override fun toString(): String {
        return "ActionTagPostFragmentToAvatarImageListFragment(showPosition=${showPosition})"
    }
}
