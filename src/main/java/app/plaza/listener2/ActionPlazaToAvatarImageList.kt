/*
 * Navigation action from the plaza screen to the avatar image list, passing the index to show
 * first as the Int argument showPosition; equality and hash use only that index.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class ActionPlazaToAvatarImageList(val showPosition: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_plazaFragment_to_avatarImageListFragment

    /**
     * Built anew on each read, so a caller editing the returned Bundle changes nothing here.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putInt("showPosition", showPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionPlazaToAvatarImageList

        if (showPosition != other.showPosition) return false

        return true
    }

    override fun hashCode(): Int {
        return showPosition
    }

    override fun toString(): String {
        return "ActionPlazaFragmentToAvatarImageListFragment(showPosition=$showPosition)"
    }
}
