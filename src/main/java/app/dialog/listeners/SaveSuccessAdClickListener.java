/*
 * Handles the save success ad dialog's buttons: 0 only dismisses it, and any other value opens
 * OpenVipActivity with the dialog's context and then dismisses.
 */
package app.dialog.listeners;

import android.content.Intent;
import android.view.View;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.SaveSuccessShowAdDialog;

public final class SaveSuccessAdClickListener implements View.OnClickListener{
    public final int action;
    public final SaveSuccessShowAdDialog dialog;
    public SaveSuccessAdClickListener(SaveSuccessShowAdDialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                dialog.dismiss();
                break;
            default:
                // Only non-zero actions start the VIP screen, and the start comes before the
                // dismiss.
                dialog.startActivity(new Intent(dialog.getContext(), OpenVipActivity.class));
                dialog.dismiss();
        }
    }
}
