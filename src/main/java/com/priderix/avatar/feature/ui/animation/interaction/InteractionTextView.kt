/*
 * Shows a message by adding a new bold white TextView, sized to its own measured text, at the
 * bottom centre of this FrameLayout, then posts a HostArgDispatchRunnable holding both views. Each
 * call adds another TextView.
 */
package com.priderix.avatar.feature.ui.animation.interaction

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.HostArgDispatchRunnable

class InteractionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultFlags: Int = 0
) : FrameLayout(context, attrs, defaultFlags) {

    fun showMessage(message: String) {
        val textView = TextView(context).apply {
            // TextView.setTextSize(float) treats 13 as scaled pixels.
            textSize = 13f
            setTextColor(Color.WHITE)
            text = message
            setTypeface(typeface, Typeface.BOLD)
        }
        // UNSPECIFIED in both directions yields the size the text wants with no limit, which
        // becomes the exact layout size below.
        textView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val width = textView.measuredWidth
        val height = textView.measuredHeight
        val lp = LayoutParams(width, height).apply { gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM }
        addView(textView, lp)
        textView.post(HostArgDispatchRunnable(this, textView))
    }
}
