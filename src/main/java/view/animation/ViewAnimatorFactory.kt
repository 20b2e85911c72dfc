package view.animation

import android.animation.Animator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * Builds the animators an adapter runs on an item view when it appears.
 */
interface ViewAnimatorFactory : BaseAnimation {
    fun createAnimators(view: View?): Array<Animator>

    override fun animators(view: View): Array<Animator> = createAnimators(view)
}
