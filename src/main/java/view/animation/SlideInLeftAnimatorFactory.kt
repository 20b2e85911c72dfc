/*
 * Builds one 400 ms decelerating animator that slides a view in from the left.
 */
package view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInLeftAnimatorFactory : ViewAnimatorFactory {

    override fun createAnimators(view: View?): Array<Animator> {
        // The start offset is a full root-view width to the left; a null view throws here.
        return arrayOf(ObjectAnimator.ofFloat(view, "translationX", -view!!.rootView.width.toFloat(), 0f).setDuration(400).apply {
            interpolator = DecelerateInterpolator(1.8f)
        })
    }
}
