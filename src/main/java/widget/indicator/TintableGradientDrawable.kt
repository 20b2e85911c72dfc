/*
 * GradientDrawable whose setColor override simply delegates to the parent.
 */
package widget.indicator

import android.graphics.drawable.GradientDrawable

class TintableGradientDrawable : GradientDrawable() {
    override fun setColor(color: Int) {
        super.setColor(color)
    }
}
