/*
 * Navigation action from the GIF category detail screen to the GIF edit screen, passing one file
 * path under the "path" key. Equality and hashing depend on the path alone, so two instances with
 * equal paths compare equal.
 */
package app.gif.listener

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class CategoryToEditDirections(val path: String) : NavDirections {
  override val actionId: Int
    get() = R.id.action_gifCategoryDetailFragment_to_gifEditFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("path", this.path)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CategoryToEditDirections) return false
    if (this.path != other.path) return false
    return true
  }

  override fun hashCode(): Int {
    return path.hashCode()
  }

  override fun toString(): String {
    return StringBuilder().apply {
      append("ActionGifCategoryDetailFragmentToGifEditFragment(")
      append("path=")
      append(path)
      append(')')
    }.toString()
  }
}
