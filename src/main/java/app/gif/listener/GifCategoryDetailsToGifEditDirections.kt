/*
 * Describes one navigation action from the GIF category details screen to the GIF edit screen,
 * carrying a single file path. Two instances are equal exactly when their paths match.
 */
package app.gif.listener

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

/**
 * NavDirections implementation for navigating from GifCategoryDetailsFragment to GifEditFragment
 */
class GifCategoryDetailsToGifEditDirections(val path: String) : NavDirections {
    override val actionId: Int = R.id.action_gifCategoryDetailsFragment_to_gifEditFragment

    /**
     * A new Bundle is built on every read, holding the path under the "path" key, which is the
     * name the edit destination reads it by.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("path", path)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GifCategoryDetailsToGifEditDirections) return false
        return path == other.path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "ActionGifCategoryDetailsFragmentToGifEditFragment(path=$path)"
    }
}
