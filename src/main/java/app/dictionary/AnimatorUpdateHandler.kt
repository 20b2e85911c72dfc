/*
 * Applies each animation frame to one of two views, chosen by which constructor built the
 * listener. The animator must produce Float values, because both branches cast animatedValue to
 * Float.
 */
package app.dictionary

import android.animation.ValueAnimator
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryFragment
import com.priderix.avatar.feature.ui.animation.OpenVipNoticeView

class AnimatorUpdateHandler private constructor(
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    constructor(fragment: DictionaryFragment) : this(fragment as Any)

    constructor(noticeView: OpenVipNoticeView) : this(noticeView as Any)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only these two types can occur, because the primary constructor is private.
        when (target) {
            is DictionaryFragment -> {
                val scale = animation.animatedValue as Float
                target.binding.tagCloudView.scaleX = scale
                target.binding.tagCloudView.scaleY = scale
            }
            is OpenVipNoticeView -> {
                target.binding.imageView.translationY = animation.animatedValue as Float
            }
        }
    }
}
