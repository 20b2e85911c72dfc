/*
 * Plays a looping transition between a source image and its cartoon version. First the cartoon
 * cross-fades in over the source. Then it breaks into a 10x10 grid of tiles that vanish one per
 * main-thread message while the source fades back in. Two ValueAnimators hand control to each
 * other through their update listeners, and a main-looper Handler drives the tile hiding.
 * segmentViews and segmentCount are the state they share.
 */
package com.priderix.avatar.feature.cartoonavatar.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewCartoonAnimBinding

class CartoonAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCartoonAnimBinding
    private val alphaAnimator: ValueAnimator
    private val fadeAnimator: ValueAnimator
    /**
     * Filled row by row from the top-left once the cartoon view has been laid out; it stays empty
     * if the snapshot fails, and the reveal steps then act on no tiles.
     */
    private val segmentViews = mutableListOf<ImageView>()
    /**
     * Index of the next tile to hide; reset to 0 at the start of each break-up.
     */
    private var segmentCount = 0
    private val hideSegmentHandler by lazy { Handler(Looper.getMainLooper()) }
    private val hideSegmentRunnable: Runnable by lazy {
        Runnable {
            // Hide the tiles one after another
            if (segmentCount < segmentViews.size) {
                // Each pass hides one tile and reposts itself, so the 100 tiles disappear in row
                // order over 100 main-loop turns rather than in one frame.
                segmentViews[segmentCount].visibility = View.GONE
                segmentCount++
                hideSegmentHandler.post(hideSegmentRunnable)
            }
        }
    }

    init {
        // Inflated without attaching and then added by hand, so the binding is made on the
        // inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_cartoon_anim, this, false)
        this.addView(view)
        binding = ViewCartoonAnimBinding.bind(view)

        // Split the cartoon preview into a 10x10 grid of hidden tiles
        binding.ivPreviewCartoon.post {
            // Posted so the snapshot is taken after layout, when the view has a size; a null
            // snapshot or a zero size leaves no tiles.
            val bitmap = ImageUtils.view2Bitmap(binding.ivPreviewCartoon) ?: return@post
            if (bitmap.width == 0 || bitmap.height == 0) {
                return@post
            }

            // Tile size truncates: a 305x200 snapshot gives 30x20 tiles covering 300x200, so the
            // last 5 pixel columns fall in no tile.
            val childWidth = (bitmap.width * 0.1).toInt()
            val childHeight = (bitmap.height * 0.1).toInt()

            for (i in 0..9) {
                for (j in 0..9) {
                    val cropX = j * childWidth
                    val cropY = i * childHeight
                    val cropBitmap =
                        Bitmap.createBitmap(bitmap, cropX, cropY, childWidth, childHeight)
                    val imageView = ImageView(context)
                    val layoutParams = LayoutParams(childWidth, childHeight)
                    // Offset by the cartoon view's own position so each tile sits over the pixels
                    // it was cut from.
                    imageView.x = binding.ivPreviewCartoon.x + cropX
                    imageView.y = binding.ivPreviewCartoon.y + cropY
                    imageView.setImageBitmap(cropBitmap)
                    imageView.visibility = View.GONE
                    this@CartoonAnimView.addView(imageView, layoutParams)
                    segmentViews.add(imageView)
                }
            }
        }

        alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.apply {
            interpolator = LinearInterpolator()
            duration = 4000
            addUpdateListener { valueAnimator ->
                val value = (valueAnimator.animatedValue as Float)
                binding.ivPreviewCartoon.alpha = value
                binding.ivPreviewSource.alpha = 1 - value
                // A linear animator ends on exactly 1f, so this branch runs once per cycle, on the
                // last frame.
                if (value >= 1f) {
                    // Break the cartoon into its tiles and hide them one by one
                    segmentCount = 0
                    segmentViews.forEach { it.visibility = View.VISIBLE }
                    binding.ivPreviewCartoon.alpha = 0f
                    hideSegmentHandler.post(hideSegmentRunnable)
                    fadeAnimator.start()
                }
            }
            // Starts during construction, so a first attach finds it already started and does not
            // restart it.
            start()
        }
        fadeAnimator.apply {
            interpolator = LinearInterpolator()
            duration = 4000
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                binding.ivPreviewSource.alpha = value
                // The isRunning check restarts once per cycle; the two animators then loop each
                // other until the view is detached.
                if (value >= 0.93 && !alphaAnimator.isRunning) {
                    hideSegmentHandler.removeCallbacks(hideSegmentRunnable)
                    // Hides any tiles the runnable has not reached yet before the next cross-fade
                    // begins.
                    segmentViews.forEach { it.visibility = View.GONE }
                    alphaAnimator.start()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only true after both animators were cancelled by a detach, so reattaching begins the
        // cycle again at the cross-fade.
        if (!alphaAnimator.isStarted && !fadeAnimator.isStarted) {
            alphaAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling both ends the loop, because each animator is restarted only from the other's
        // update listener.
        alphaAnimator.cancel()
        fadeAnimator.cancel()
    }
}
