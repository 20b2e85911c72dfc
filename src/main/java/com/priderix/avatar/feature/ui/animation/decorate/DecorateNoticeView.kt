/*
 * Shows the card_guide image in a single child sized 145 by 38 dp, converting dp to pixels with
 * the system display density.
 */
package com.priderix.avatar.feature.ui.animation.decorate

import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import com.priderix.avatar.feature.R

class DecorateNoticeView @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyle: Int = 0
) : android.widget.FrameLayout(context, attrs, defStyle) {

    companion object {
        const val INITIAL_VALUE = 0

        private fun com.priderix.avatar.feature.ui.animation.decorate.DecorateNoticeView.dpToPx(
            dp: Float
        ): Int {
            val scale = android.content.res.Resources.getSystem().displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, 145 dp at
            // density 2.625 is 380.625, and adding 0.5 gives 381.
            return (dp * scale + 0.5F).toInt()
        }
    }

    /**
     * Computed on first use and reused after that.
     */
    private val widthLazy: Lazy<Int> = lazy {
        dpToPx(145F)
    }

    private val heightLazy: Lazy<Int> = lazy {
        dpToPx(38F)
    }

    private fun getSelfWidth() = widthLazy.value

    private fun getSelfHeight() = heightLazy.value

    @JvmField
    var rotateAnimation: android.view.animation.RotateAnimation? = null

    /**
     * INITIAL_VALUE equals View.VISIBLE. When the view becomes visible, HostDispatchRunnable(this)
     * is posted to run on a later message-loop pass. Otherwise any running rotation is cancelled.
     */
    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == INITIAL_VALUE) {
            post(HostDispatchRunnable(this))
        } else {
            rotateAnimation?.cancel()
        }
    }


    /**
     * Must stay below widthLazy and heightLazy, because property initializers and init blocks run
     * in source order and the lazies would still be null here if they were declared after it.
     */
    init {
        val imageView = android.widget.ImageView(context).apply {
            setImageResource(R.drawable.card_guide)
        }
        this.addView(
            imageView, android.widget.FrameLayout.LayoutParams(getSelfWidth(), getSelfHeight())
        )
    }
}
