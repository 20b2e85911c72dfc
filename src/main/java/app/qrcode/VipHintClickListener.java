/*
 * Click listener for the VIP hint dialog whose action is fixed by the type given at construction:
 * 0 only dismisses the dialog, and any other value opens OpenVipActivity and then dismisses.
 */
package app.qrcode;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.view.qrcode.QRCodeVipHintDialog;

public final class VipHintClickListener implements View.OnClickListener {
    public final int type;
    public final QRCodeVipHintDialog dialog;

    public VipHintClickListener(QRCodeVipHintDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                dialogFragment.dismiss();
                return;
            }
            default: {
                QRCodeVipHintDialog dialog = this.dialog;
                // The activity is started before dismissing, while the dialog still has a context
                // to build the intent with.
                dialog.startActivity(new Intent(dialog.getContext(), OpenVipActivity.class));
                dialog.dismiss();
                return;
            }
        }
    }
}
