/*
 * Handles taps in the become-VIP prompt. Type codes 0 and 1 both only close the dialog. Any other
 * code opens OpenVipActivity and then closes the dialog.
 */
package app.dialog.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;

import java.util.Objects;

public final class BecomeVipClickListener implements View.OnClickListener {

    public final int type;
    public final BecomeVipDialog dialog;

    public BecomeVipClickListener(BecomeVipDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = BecomeVipDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            case 1: {
                DialogFragment dialogFragment = this.dialog;
                int i = BecomeVipDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            // The activity is launched with the dialog's context before dismiss, because a
            // detached fragment has a null context and can no longer start activities.
            default: {
                BecomeVipDialog dialogFragment = this.dialog;
                int i = BecomeVipDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                Intent intent = new Intent(dialogFragment.getContext(), OpenVipActivity.class);
                dialogFragment.startActivity(intent);
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
