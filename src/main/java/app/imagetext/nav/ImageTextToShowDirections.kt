/*
 * Navigation action from the entry screen to the show screen, passing only the entered text.
 */
package app.imagetext.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

internal data class ActionImageTextFragmentToImageTextShowFragment(val text: String) : NavDirections {

    override val actionId = R.id.action_imageTextFragment_to_imageTextShowFragment

    /**
     * Rebuilt on every read, with the single key text.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("text", text)
            return result
        }
}
