/*
 * Glide target that receives a downloaded GIF as a File. It hides the fragment's loading view,
 * then navigates to the edit screen with the file's absolute path.
 */
package app.gif.listener

import android.graphics.drawable.Drawable
import androidx.navigation.Navigation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryDetailFragment
import java.io.File

class GifCategoryDetailCallback(val fragment: GifCategoryDetailFragment) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val download = resource as File // 得到下载的文件
        GifCategoryDetailFragment.hideLoadingView(fragment)
        val destination = download.absolutePath
        val action = CategoryToEditDirections(destination)
        fragment.binding.apply {
            Navigation.findNavController(rootLayout).navigate(action)
        }
    }

    /**
     * Also hides the loading view when Glide clears the request, so the loading view does not stay
     * up after a cleared load.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        GifCategoryDetailFragment.hideLoadingView(fragment)
    }

}
