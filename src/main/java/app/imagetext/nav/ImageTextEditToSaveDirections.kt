/*
 * Navigation action from the edit screen to the save screen, passing the image path.
 */
package app.imagetext.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

internal data class ActionImageTextEditFragmentToImageTextSaveFragment(val imagePath: String) : NavDirections {

    override val actionId = R.id.action_imageTextEditFragment_to_imageTextSaveFragment

    /**
     * A fresh Bundle is built on each read, with the path under the key imagePath.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("imagePath", imagePath)
            return result
        }
}
