/*
 * Routes taps in the avatar details "more" dialog to the dialog's OperatingListener, one action
 * per type code: 1 collect, 2 save, 3 cache, 4 share. Code 0 and any unlisted value simply close
 * the dialog. The listener is read from the dialog at click time, so it may be set or replaced
 * after this object is built. Save, cache and share close the dialog after notifying, but collect
 * does not.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.ui.dialog.AvatarDetailsMoreOperatingDialog;

public final class AvatarMoreClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values above 4 or below 0 behave like 0.
     */
    public final int type;
    public final AvatarDetailsMoreOperatingDialog dialog;

    public AvatarMoreClickListener(AvatarDetailsMoreOperatingDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = AvatarDetailsMoreOperatingDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            case 1: {
                // this action leaves the dialog open
                AvatarDetailsMoreOperatingDialog.OperatingListener operatingActionListener = this.dialog.operatingListener;
                // With no listener attached, the tap does nothing and the dialog stays visible.
                if (operatingActionListener != null) {
                    operatingActionListener.onCollect();
                }
                return;
            }
            // The callback runs before dismiss, and cases 3 and 4 follow the same order. A null
            // listener skips the callback, but the dialog still closes.
            case 2: {
                AvatarDetailsMoreOperatingDialog dialogFragment = this.dialog;
                AvatarDetailsMoreOperatingDialog.OperatingListener operatingActionListener = dialogFragment.operatingListener;
                if (operatingActionListener != null) {
                    operatingActionListener.onSave();
                }
                dialogFragment.dismiss();
                return;
            }
            case 3: {
                AvatarDetailsMoreOperatingDialog dialogFragment = this.dialog;
                AvatarDetailsMoreOperatingDialog.OperatingListener operatingActionListener = dialogFragment.operatingListener;
                if (operatingActionListener != null) {
                    operatingActionListener.onCache();
                }
                dialogFragment.dismiss();
                return;
            }
            case 4: {
                AvatarDetailsMoreOperatingDialog dialogFragment = this.dialog;
                AvatarDetailsMoreOperatingDialog.OperatingListener operatingActionListener = dialogFragment.operatingListener;
                if (operatingActionListener != null) {
                    operatingActionListener.onShare();
                }
                dialogFragment.dismiss();
                return;
            }
            default: {
                DialogFragment dialogFragment = this.dialog;
                int i = AvatarDetailsMoreOperatingDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
