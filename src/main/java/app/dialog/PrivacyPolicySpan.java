/*
 * Turns a span of the warm prompt dialog's text into a privacy policy link, drawn in a fixed color
 * with no underline.
 */
package app.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.priderix.avatar.core.ui.dialog.PrivacyPolicyDialog;
import com.priderix.avatar.view.dialog.WarmPromptDialog;

public class PrivacyPolicySpan extends ClickableSpan {
    public final WarmPromptDialog dialog;

    public PrivacyPolicySpan(WarmPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // The child fragment manager ties the shown dialog to WarmPromptDialog's lifecycle. Each
        // tap creates a fresh instance under the tag "PrivacyPolicyDialog".
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
        privacyPolicyDialog.show(dialog.getChildFragmentManager(), "PrivacyPolicyDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#ef8383"));
        ds.setUnderlineText(false);
    }
}
