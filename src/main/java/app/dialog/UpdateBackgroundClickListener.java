/*
 * Handles the background update dialog buttons by action code. Code 1 asks for storage permission
 * on behalf of the mine fragment, explains the request with the shared mine explain handler and
 * continues in ImagePickPermissionCallback once the user answers. Code 0 and every code other than
 * 1 only close the dialog.
 */
package app.dialog;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.view.dialog.UpdateBackgroundDialog;
import com.priderix.avatar.view.fragment.mine.MineFragment;

import java.util.Objects;

import ads.splash.ExplainAndConfirmHandler;
import app.mine.listeners.ImagePickPermissionCallback;
import app.mine.listeners.MineDialogCallback;

public final class UpdateBackgroundClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateBackgroundDialog dialog;

    public UpdateBackgroundClickListener(UpdateBackgroundDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                UpdateBackgroundDialog updateBackgroundDialog = this.dialog;
                UpdateBackgroundDialog.BackgroundUpdateCallback updateBackgroundListener = updateBackgroundDialog.listener;
                if (updateBackgroundListener != null) {
                    // The listener must be a MineDialogCallback; the fragment it carries is the
                    // one that picks the image once permission is granted.
                    MineFragment mineFragment = ((MineDialogCallback) updateBackgroundListener).fragment;
                    Objects.requireNonNull(mineFragment);
                    PermissionUtils.permission("STORAGE").explain(ExplainAndConfirmHandler.mineExplainInstance).callback(new ImagePickPermissionCallback(mineFragment)).request();
                }
                // The dialog closes right after the request is issued, not after the user answers;
                // when no listener is set it simply closes.
                updateBackgroundDialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
