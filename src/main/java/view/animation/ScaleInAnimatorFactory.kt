/*
 * Builds two 300 ms decelerating animators that grow a view's scaleX and scaleY from startScale,
 * half size by default, to full size. Running both together keeps the scaling uniform.
 */
package view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimatorFactory(val startScale: Float = 0.5f) : ViewAnimatorFactory{
    override fun createAnimators(view: View?) = arrayOf<Animator>(
        ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)!!.setDuration(300)
            .apply { interpolator = DecelerateInterpolator() },
        ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)!!.setDuration(300)
            .apply { interpolator = DecelerateInterpolator() })

}
