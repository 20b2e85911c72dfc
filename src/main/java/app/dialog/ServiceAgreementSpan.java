/*
 * Turns a span of the warm prompt dialog's text into a service agreement link, drawn in a fixed
 * color with no underline.
 */
package app.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.priderix.avatar.core.ui.dialog.ServiceAgreementDialog;
import com.priderix.avatar.view.dialog.WarmPromptDialog;

public class ServiceAgreementSpan extends ClickableSpan {
    public final WarmPromptDialog dialog;

    public ServiceAgreementSpan(WarmPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // Each tap creates a new ServiceAgreementDialog and shows it in the prompt's child
        // fragment manager, which ties it to WarmPromptDialog's lifecycle.
        ServiceAgreementDialog serviceAgreementDialog = new ServiceAgreementDialog();
        serviceAgreementDialog.show(dialog.getChildFragmentManager(), "ServiceAgreementDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#ef8383"));
        ds.setUnderlineText(false);
    }
}
