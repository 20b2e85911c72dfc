/*
 * Builds a single 300 ms linear animator that takes a view's alpha from startAlpha, fully
 * transparent by default, up to fully opaque.
 */
package view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimatorFactory(val startAlpha: Float = 0f) :
        ViewAnimatorFactory {
    override fun createAnimators(view: View?) = arrayOf<Animator>(ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)!!
            .setDuration(300)!!.apply { interpolator = LinearInterpolator() })
}
