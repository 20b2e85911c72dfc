package photowall

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import app.listener.PaintFactory
import com.priderix.avatar.feature.photowall.viewmodel.PhotoWallViewModel
import kotlin.math.min

/**
 * The selected photo wall drawn as one picture: its outline from the assets with each chosen
 * photo fitted into its slot. Null when no wall is selected or its outline can't be read.
 */
fun PhotoWallViewModel.photoWallBitmap(context: Context): Bitmap? {
    val photoWall = photoWallLiveData.value ?: return null
    val outline = photoWall.outline ?: return null
    val outlineBitmap = context.assets.open(outline).use { BitmapFactory.decodeStream(it) } ?: return null
    val result = outlineBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(result)
    val paint = PaintFactory.createPaint(true, true)
    photoWall.photoList.forEach {
        val photo = it.photoBitmap ?: return@forEach
        val scale = min(it.width.toFloat() / photo.width, it.height.toFloat() / photo.height)
        val scaled = Bitmap.createScaledBitmap(
            photo,
            (photo.width * scale).toInt().coerceAtLeast(1),
            (photo.height * scale).toInt().coerceAtLeast(1),
            true
        )
        canvas.drawBitmap(scaled, it.marginLeft.toFloat(), it.marginTop.toFloat(), paint)
    }
    return result
}
