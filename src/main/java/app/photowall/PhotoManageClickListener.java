/*
 * Handles the photo-manage dialog's buttons by mode. Modes 0 and 1 only dismiss, 2 runs the
 * dialog's delete callback, and any other value runs its replace callback. The last two run their
 * callback before dismissing.
 */
package app.photowall;

import android.view.View;

import com.priderix.avatar.feature.photowall.ui.dialog.PhotoManageDialog;

public final class PhotoManageClickListener implements View.OnClickListener {
    public final PhotoManageDialog dialog;

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                // The callback runs while the dialog is still showing and dismiss follows, so a
                // callback that throws leaves the dialog open.
                dialog.getOnDelete().invoke();
                dialog.dismiss();
                return;
            default:
                dialog.getOnReplace().invoke();
                dialog.dismiss();
                return;
        }
    }

    public PhotoManageClickListener(PhotoManageDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }
}
