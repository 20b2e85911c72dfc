package listener

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Gives a list image the height that keeps the loaded picture's proportions at the view's width,
 * so GIFs of any shape show whole. Glide still puts the picture on the view.
 */
class ImageLoadListener(private val imageView: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val width = imageView.width
        val intrinsicWidth = resource.intrinsicWidth
        val intrinsicHeight = resource.intrinsicHeight
        if (width > 0 && intrinsicWidth > 0 && intrinsicHeight > 0) {
            val layoutParams = imageView.layoutParams
            layoutParams.height = width * intrinsicHeight / intrinsicWidth
            imageView.layoutParams = layoutParams
        }
        return false
    }
}
