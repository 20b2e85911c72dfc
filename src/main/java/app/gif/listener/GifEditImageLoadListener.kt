/*
 * Watches Glide's load of the image on the GIF edit screen. Once the image is ready, it posts a
 * UiTask to the edit layout with the image's intrinsic size.
 */
package app.gif.listener

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment
import kotlin.jvm.internal.Ref
import ads.UiTask

class GifEditImageLoadListener(private val fragment: GifEditFragment) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide carry out its usual failure handling on the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        resource?.let {
            val intrinsicWidth = Ref.FloatRef().apply { element = it.intrinsicWidth.toFloat() }
            val intrinsicHeight = Ref.FloatRef().apply { element = it.intrinsicHeight.toFloat() }
            // UiTask takes height before width. Posting queues the task on the view's UI thread
            // queue, so it does not run inside the Glide callback.
            fragment.binding.editLayout.post(UiTask(fragment, intrinsicHeight, intrinsicWidth))
        }
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
}
