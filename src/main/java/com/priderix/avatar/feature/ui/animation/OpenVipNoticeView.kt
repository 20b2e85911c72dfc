/*
 * Shows the inflated notice layout and drives an endlessly repeating animator whose frames go to
 * AnimatorUpdateHandler for this view. The animator runs while the view is visible and attached,
 * pauses when its visibility changes away and is cancelled on detach.
 */
package com.priderix.avatar.feature.ui.animation

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.dictionary.AnimatorUpdateHandler
import com.priderix.avatar.feature.databinding.ViewOpenVipNoticeBinding

class OpenVipNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Equals View.VISIBLE, so comparing against it tests for the visible state.
         */
        const val DEFAULT_FLAG = 0
    }

    val binding: ViewOpenVipNoticeBinding =
        ViewOpenVipNoticeBinding.inflate(LayoutInflater.from(context), this, true)

    private val animator: ValueAnimator

    // onVisibilityChanged may run from the super constructor before the animator exists
    private var isReady: Boolean = false

    init {
        // Values swing from 0 to 9 in 500 ms and then back, so one full back-and-forth cycle takes
        // 1000 ms.
        animator = ValueAnimator.ofFloat(0F, 9F).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500L
            interpolator = LinearInterpolator()
            addUpdateListener(AnimatorUpdateHandler(this@OpenVipNoticeView))
        }
        isReady = true
        if (visibility == DEFAULT_FLAG) {
            animator.start()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (!isReady) {
            return
        }
        // The visibility given here can belong to an ancestor, so hiding a parent also pauses the
        // animator.
        if (visibility == DEFAULT_FLAG) {
            animator.start()
        } else {
            animator.pause()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts an animator that an earlier detach cancelled. The isStarted check avoids
        // restarting one that is already running.
        if (visibility == DEFAULT_FLAG && !animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

}
