/*
 * Makes a span of notice text open the service agreement dialog on tap, drawn in a fixed colour
 * without an underline.
 */
package app.dialog.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.priderix.avatar.core.ui.dialog.NoticeDialog;
import com.priderix.avatar.core.ui.dialog.ServiceAgreementDialog;

public class ServiceAgreementSpan2 extends ClickableSpan {
    public final NoticeDialog dialog;
    public ServiceAgreementSpan2(NoticeDialog noticeDialog){
        this.dialog = noticeDialog;
    }
    @Override
    public void onClick(@NonNull View widget) {
        new ServiceAgreementDialog()
                .show(dialog.getChildFragmentManager(), "ServiceAgreementDialog");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // super sets the link colour and underline first, and these two calls then override them.
        ds.setColor(Color.parseColor("#ef8383"));
        ds.setUnderlineText(false);
    }
}
