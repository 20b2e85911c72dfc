/*
 * Navigation action from the show screen to the edit screen, carrying the text, the local image
 * path and the matching avatar image.
 */
package app.imagetext.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

internal data class ActionImageTextShowFragmentToImageTextEditFragment(
    val text: String,
    val localImagePath: String,
    val avatarMatchImage: String
) : NavDirections {

    override val actionId = R.id.action_imageTextShowFragment_to_imageTextEditFragment

    /**
     * Each read creates a new Bundle holding the three strings under their property names.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("text", text)
            result.putString("localImagePath", localImagePath)
            result.putString("avatarMatchImage", avatarMatchImage)
            return result
        }
}
