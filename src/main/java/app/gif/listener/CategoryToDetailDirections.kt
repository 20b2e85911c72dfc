/*
 * Navigation action from the GIF category detail screen to the GIF details screen, carrying a list
 * position and a gif list string. actionId picks the navigation graph action, and arguments packs
 * both values into a fresh Bundle each time it is read.
 */
package app.gif.listener

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class CategoryToDetailDirections(
    val position: Int,
    val gifList: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_gifCategoryDetailFragment_to_gifDetailsFragment

    override val arguments: Bundle
        get() {
            // The keys "position" and "gifList" must match the argument names the destination
            // reads.
            return Bundle().apply {
                putInt("position", this@CategoryToDetailDirections.position)
                putString("gifList", this@CategoryToDetailDirections.gifList)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryToDetailDirections) return false
        if (position != other.position) return false
        if (gifList != other.gifList) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals: position 2 with a gifList hash of h gives 62 + h.
        var result = position
        result = 31 * result + gifList.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("ActionGifCategoryDetailFragmentToGifDetailsFragment(")
            append("position=")
            append(position)
            append(", ")
            append("gifList=")
            append(gifList)
            append(')')
        }.toString()
    }
}
