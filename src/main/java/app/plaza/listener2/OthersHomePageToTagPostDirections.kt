/*
 * Navigation action from another user's home page to the tag post screen, passing one tag id.
 * Equality and hash code depend only on that id.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class OthersHomePageToTagPostDirections(val tagId: Long) : NavDirections {
    override val actionId: Int = R.id.action_othersHomePageFragment_to_tagPostFragment

    /**
     * A new Bundle is built on every read, holding the id as a long under "tagId", the name the
     * destination must read it by.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putLong("tagId", tagId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OthersHomePageToTagPostDirections) return false
        return tagId == other.tagId
    }

    override fun hashCode(): Int {
        return tagId.hashCode()
    }

    override fun toString(): String {
        return "ActionOthersHomePageFragmentToTagPostFragment(tagId=$tagId)"
    }
}
