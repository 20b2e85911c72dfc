/*
 * A Glide target that receives the downloaded file, hides the fragment's loading state and
 * navigates to the edit screen with the file's absolute path. A failed load only hides the loading
 * state.
 */
package app.gif.listener

import android.graphics.drawable.Drawable
import androidx.navigation.Navigation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import java.io.File

class GifDetailsCacheTarget(
    private val fragment: GifDetailsFragment
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val file = resource as File
        GifDetailsFragment.hideLoading(fragment)

        val action = GifCategoryDetailsToGifEditDirections(file.absolutePath)
        // The NavController is looked up from rootLayout, so the fragment's view must still be
        // attached when the download finishes.
        Navigation.findNavController(fragment.binding.rootLayout).navigate(action)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        GifDetailsFragment.hideLoading(fragment)
    }
}
