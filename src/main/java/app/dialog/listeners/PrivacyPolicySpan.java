/*
 * Makes a run of text in the login dialog open the privacy policy dialog when tapped. The text is
 * drawn in a fixed accent color with no underline.
 */
package app.dialog.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.priderix.avatar.core.ui.dialog.PrivacyPolicyDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;

public class PrivacyPolicySpan extends ClickableSpan {

    public final UserLoginDialog dialog;

    public PrivacyPolicySpan(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The policy dialog is shown on the login dialog's child manager, so it stacks over that
        // dialog and closes with it.
        new PrivacyPolicyDialog()
                .show(dialog.getChildFragmentManager(), "PrivacyPolicyDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link styling first. The color and underline set after
        // it override those defaults.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FA6D68"));
        ds.setUnderlineText(false);
    }
}
