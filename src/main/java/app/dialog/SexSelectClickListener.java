/*
 * Handles the two options of the sex select dialog. Action 0 writes one string resource into the
 * user info dialog's sex field, any other action writes the other one, and the dialog closes
 * either way.
 */
package app.dialog;

import android.view.View;

import com.priderix.avatar.view.dialog.SexSelectDialog;
import com.priderix.avatar.view.dialog.UserInfoSexSelectListener;

public final class SexSelectClickListener implements View.OnClickListener {
    public final int action;
    public final SexSelectDialog dialog;

    public SexSelectClickListener(SexSelectDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                SexSelectDialog sexSelectDialog = this.dialog;
                SexSelectDialog.SexSelectListener sexSelectListener = sexSelectDialog.listener;
                // The listener must be a UserInfoSexSelectListener; the text is written straight
                // into its dialog's binding. Without a listener the choice is dropped, but the
                // dialog still closes.
                if (sexSelectListener != null) {
                    ((UserInfoSexSelectListener) sexSelectListener).dialog.binding.tvSex.setText(2131886376);
                }
                sexSelectDialog.dismiss();
                return;
            default:
                SexSelectDialog sexSelectDialog2 = this.dialog;
                SexSelectDialog.SexSelectListener sexSelectListener2 = sexSelectDialog2.listener;
                if (sexSelectListener2 != null) {
                    ((UserInfoSexSelectListener) sexSelectListener2).dialog.binding.tvSex.setText(2131886377);
                }
                sexSelectDialog2.dismiss();
                return;
        }
    }
}
