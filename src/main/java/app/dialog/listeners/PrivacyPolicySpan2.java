/*
 * Makes a span of notice text open the privacy policy dialog on tap, drawn in a fixed colour with
 * no underline.
 */
package app.dialog.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.priderix.avatar.core.ui.dialog.NoticeDialog;
import com.priderix.avatar.core.ui.dialog.PrivacyPolicyDialog;

public class PrivacyPolicySpan2 extends ClickableSpan {
    public final NoticeDialog dialog;
    public PrivacyPolicySpan2(NoticeDialog noticeDialog){
        super();
        this.dialog = noticeDialog;
    }
    @Override
    public void onClick(@NonNull View widget) {
        // The policy dialog goes on the notice dialog's child fragment manager, so it is nested
        // under that dialog.
        new PrivacyPolicyDialog().show(dialog.getChildFragmentManager(), "PrivacyPolicyDialog");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#ef8383"));
        ds.setUnderlineText(false);
    }
}
