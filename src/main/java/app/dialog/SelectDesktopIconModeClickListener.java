/*
 * Handles the buttons of the desktop icon mode dialog, using one listener instance per button
 * chosen by the action code given at construction. Code 0 only closes the dialog. Codes 1 and 2
 * open the icon library or the custom text screen for a result, and every other code asks for
 * storage permission on behalf of the hosting desktop icon activity. Each of these paths ends by
 * dismissing the dialog, even when no mode listener is set.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.view.activity.CustomTextActivity;
import com.priderix.avatar.view.activity.DesktopIconActivity;
import com.priderix.avatar.view.activity.IconLibraryActivity;
import com.priderix.avatar.view.dialog.SelectDesktopIconModeDialog;

import java.util.Objects;

import ads.splash.ExplainAndConfirmHandler;
import app.avatar.callback.DesktopIconModeCallback;
import app.avatar.callback.PermissionCallback;

public final class SelectDesktopIconModeClickListener implements View.OnClickListener {
    /**
     * Selects the button: 0 closes, 1 opens the icon library, 2 opens custom text, and any other
     * value, negative ones included, takes the permission request path.
     */
    public final int action;
    public final SelectDesktopIconModeDialog dialog;

    public SelectDesktopIconModeClickListener(SelectDesktopIconModeDialog dialog, int action) {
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
                SelectDesktopIconModeDialog selectDesktopIconModeDialog = this.dialog;
                // Without a listener nothing is started, but the dialog still closes on the next
                // step.
                SelectDesktopIconModeDialog.DesktopIconModeListener desktopIconModeListener = selectDesktopIconModeDialog.listener;
                if (desktopIconModeListener != null) {
                    // The listener must be a DesktopIconModeCallback; any other implementation
                    // throws ClassCastException here before the dialog is dismissed.
                    DesktopIconActivity desktopIconActivity = ((DesktopIconModeCallback) desktopIconModeListener).activity;
                    Intent intent = new Intent(desktopIconActivity, IconLibraryActivity.class);
                    // Request code 1008 lets the activity tell the icon library result apart from
                    // the custom text result, which uses 1009.
                    desktopIconActivity.startActivityForResult(intent, 1008);
                }
                selectDesktopIconModeDialog.dismiss();
                return;
            case 2:
                SelectDesktopIconModeDialog selectDesktopIconModeDialog2 = this.dialog;
                SelectDesktopIconModeDialog.DesktopIconModeListener desktopIconModeListener2 = selectDesktopIconModeDialog2.listener;
                if (desktopIconModeListener2 != null) {
                    DesktopIconActivity desktopIconActivity2 = ((DesktopIconModeCallback) desktopIconModeListener2).activity;
                    Intent intent2 = new Intent(desktopIconActivity2, CustomTextActivity.class);
                    desktopIconActivity2.startActivityForResult(intent2, 1009);
                }
                selectDesktopIconModeDialog2.dismiss();
                return;
            // Reached for action 3 and for every other value not matched above.
            default:
                SelectDesktopIconModeDialog selectDesktopIconModeDialog3 = this.dialog;
                SelectDesktopIconModeDialog.DesktopIconModeListener desktopIconModeListener3 = selectDesktopIconModeDialog3.listener;
                if (desktopIconModeListener3 != null) {
                    DesktopIconActivity desktopIconActivity3 = ((DesktopIconModeCallback) desktopIconModeListener3).activity;
                    int i2 = DesktopIconActivity.defaultIndex;
                    // Throws if the callback holds no activity, which skips both the permission
                    // request and the dismiss below.
                    Objects.requireNonNull(desktopIconActivity3);
                    // PermissionCallback continues once the user answers. The dialog is
                    // dismissed right away and does not wait for that answer.
                    PermissionUtils.permission("STORAGE").explain(ExplainAndConfirmHandler.desktopIconInstance).callback(new PermissionCallback(desktopIconActivity3)).request();
                }
                selectDesktopIconModeDialog3.dismiss();
                return;
        }
    }
}
