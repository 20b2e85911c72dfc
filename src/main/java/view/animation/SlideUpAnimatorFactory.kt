/*
 * Builds one 400 ms decelerating animator that slides a view up into place from its own measured
 * height below.
 */
package view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimatorFactory : ViewAnimatorFactory {

    override fun createAnimators(view: View?): Array<Animator> {
        // The view must be non-null and already measured.
        return arrayOf(ObjectAnimator.ofFloat(view, "translationY", view!!.measuredHeight.toFloat(), 0f).setDuration(400).apply {
            interpolator = DecelerateInterpolator(1.3f)
        })
    }
}
