/*
 * Navigation action from the GIF edit screen to the GIF save screen, passing the file path under
 * the "path" key. Equals and hashCode rely only on the path, so instances with the same path
 * compare equal.
 */
package app.gif.listener

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class GifEditToSaveDirections(val path: String) : NavDirections {

  override val actionId: Int
    get() = R.id.action_gifEditFragment_to_gifSaveFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("path", this.path)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GifEditToSaveDirections) return false
    if (this.path != other.path) return false
    return true
  }

  override fun hashCode(): Int {
    return path.hashCode()
  }

  override fun toString(): String = java.lang.StringBuilder().apply {
    append("ActionGifEditFragmentToGifSaveFragment(")
    append("path=")
    append(path)
    append(')')
  }.toString()
}
