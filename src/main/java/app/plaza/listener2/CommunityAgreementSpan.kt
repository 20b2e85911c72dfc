/*
 * Makes a run of text clickable: a tap opens the community agreement dialog through the report
 * fragment's child fragment manager. The text is drawn in a fixed color with no underline.
 */
package app.plaza.listener2

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.priderix.avatar.core.ui.dialog.CommunityAgreementDialog
import com.priderix.avatar.feature.plaza.ui.fragment.ReportFragment

class CommunityAgreementSpan(private val fragment: ReportFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        CommunityAgreementDialog().show(
            fragment.childFragmentManager,
            "CommunityAgreementDialog"
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, and the two lines after it
        // override that color and remove the underline.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#F48D8D")
        ds.isUnderlineText = false
    }
}
