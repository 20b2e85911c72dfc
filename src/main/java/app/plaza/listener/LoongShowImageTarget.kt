/*
 * Loads a downloaded image file into the dialog's bg view, scaled to the screen width.
 */
package app.plaza.listener

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priderix.avatar.feature.plaza.ui.dialog.LoongShowDialog
import java.io.File

class LoongShowImageTarget(private val dialog: LoongShowDialog) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val file: File = resource
        // If the file cannot be decoded, the target returns without changing the view.
        val bitmap = ImageUtils.getBitmap(file) ?: return
        val screenWidth = ScreenUtils.getScreenWidth()
        // Scale to the screen width, keeping the aspect ratio.
        val screenHeight = screenWidth * bitmap.height / bitmap.width
        // For example, a 720×1280 bitmap on a 1080-wide screen gives 1080 * 1280 / 720 = 1920 px
        // height. The true flag lets the utility recycle the source bitmap once it is scaled.
        dialog.binding.bg.setImageBitmap(ImageUtils.scale(bitmap, screenWidth, screenHeight, true))
    }

    /**
     * Does nothing on clear, so the bitmap already set on bg stays in place.
     */
    override fun onLoadCleared(drawable: Drawable?) {

    }
}
