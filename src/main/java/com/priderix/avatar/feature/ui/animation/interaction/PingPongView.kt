/*
 * Loads nine asset bitmaps at construction; each flingBitmapAt call adds an ImageView of a random
 * one near a point and starts two FlingAnimations on it, sideways in a random direction and upward
 * with less friction. setBitmaps replaces the pool for later calls.
 */
package com.priderix.avatar.feature.ui.animation.interaction

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import app.animation.FlingAnimationUpdateListener
import kotlin.random.Random

class PingPongView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    /**
     * Pool flingBitmapAt picks from; if setBitmaps empties it, flingBitmapAt does nothing.
     */
    private val bitmaps = ArrayList<Bitmap>()

    init {
        bitmaps.addAll(
            listOf(
                "beat/beat_image1.png",
                "beat/beat_image2.png",
                "beat/beat_image3.png",
                "beat/beat_image4.png",
                "beat/beat_image5.png",
                "beat/beat_image6.png",
                "beat/beat_image7.png",
                "beat/beat_image8.png",
                "beat/beat_image9.png"
            ).map {
                // use closes each asset stream even if decoding throws.
                context.assets.open(it).use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
            }
        )
    }

    fun setBitmaps(bitmaps: List<Bitmap>) {
        this.bitmaps.clear()
        this.bitmaps.addAll(bitmaps)
    }

    fun flingBitmapAt(point: Point) {
        if (bitmaps.isEmpty()) {
            return
        }
        val bitmap = bitmaps.random()
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(bitmap)
        }
        // The view is twice the bitmap's size, while the margins below centre and clamp using the
        // bitmap's own size.
        val lp = LayoutParams(bitmap.width * 2, bitmap.height * 2)
        var leftMargin = point.x - bitmap.width / 2
        var topMargin = point.y - bitmap.height / 2
        // Keep the image from starting past the right and bottom edges
        leftMargin = if (leftMargin + bitmap.width > width) width - bitmap.width else leftMargin
        topMargin = if (topMargin + bitmap.height > height) height - bitmap.height else topMargin
        lp.leftMargin = leftMargin
        lp.topMargin = topMargin
        addView(imageView, lp)
        imageView.setLayerType(LAYER_TYPE_HARDWARE, null)
        // Horizontal fling in a random direction
        val animation = FlingAnimation(imageView, DynamicAnimation.TRANSLATION_X).apply {
            friction = 0.2f
            // Random.nextInt(300, 1000) gives 300 to 999 dp per second; times the system display
            // density, plus 0.5 and truncated, rounds to whole pixels, e.g. 500 at density 2.75
            // gives 1375.
            val startVelocity = with(Resources.getSystem().displayMetrics) {
                (Random.nextInt(300, 1000) * density + 0.5f).toInt().toFloat().let {
                    if (Random.nextBoolean()) it else -it
                }
            }
            setStartVelocity(startVelocity)
            addUpdateListener(FlingAnimationUpdateListener(imageView, this@PingPongView, this))
            friction = 0.2f
            start()
        }
        // Upward fling
        FlingAnimation(imageView, DynamicAnimation.TRANSLATION_Y).apply {
            // Negative velocity moves up, since screen y grows downward; friction 0.01 makes this
            // fling slow down much more gradually than the sideways one.
            friction = 0.01f
            setStartVelocity(with(Resources.getSystem().displayMetrics) {
                -(Random.nextInt(300, 500) * density + 0.5f).toInt().toFloat()
            })
            addUpdateListener(FlingAnimationUpdateListener(imageView, this, this@PingPongView))
            start()
        }
    }
}
