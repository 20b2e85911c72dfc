/*
 * Styles a run of text as a tappable link that shows the complaint guideline dialog, hosted by the
 * report fragment's child fragment manager and tagged with the dialog's name.
 */
package app.plaza.listener2

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.priderix.avatar.core.ui.dialog.ComplaintGuidelineDialog
import com.priderix.avatar.feature.plaza.ui.fragment.ReportFragment

class ComplaintGuidelineSpan(private val fragment: ReportFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        ComplaintGuidelineDialog().show(
            fragment.childFragmentManager,
            "ComplaintGuidelineDialog"
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The order matters: super sets the standard link color and underline, and these lines
        // replace both afterwards.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#F48D8D")
        ds.isUnderlineText = false
    }
}
