/*
 * Navigation action from a tag post screen to another tag post screen, carrying the new tag id as
 * a long under "tagId". Instances compare equal when their tag ids match.
 */
package app.plaza.listener2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class TagPostToTagPostDirections(val tagId: Long) : NavDirections {
    override val actionId: Int = R.id.action_tagPostFragment_to_tagPostFragment

    /**
     * A new Bundle is built on every read, so callers never share one.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putLong("tagId", tagId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagPostToTagPostDirections) return false
        return tagId == other.tagId
    }

    override fun hashCode(): Int {
        return tagId.hashCode()
    }

    override fun toString(): String {
        return "ActionTagPostFragmentToTagPostFragment(tagId=$tagId)"
    }
}
