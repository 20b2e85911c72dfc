/*
 * One click listener shared by several buttons of DesktopIconActivity, with the mode given at
 * construction picking the action. Mode 0 closes the screen, 1 opens app selection, and 2 opens
 * the icon-mode dialog. Any other value validates the form and then creates the desktop shortcut,
 * either directly or after a permission dialog. All state lives in the activity; this class only
 * reads its fields and calls its methods.
 */
package app.avatar.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.DesktopIconActivity;
import com.priderix.avatar.view.activity.SelectAppActivity;
import com.priderix.avatar.view.dialog.SelectDesktopIconModeDialog;
import com.priderix.avatar.view.dialog.ShortcutPermissionDialog;

import java.util.Objects;

public final class DesktopIconClickListener implements View.OnClickListener {
    public final int mode;
    public final DesktopIconActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = DesktopIconActivity.defaultIndex;
                this.activity.finish();
                return;
            }
            case 1: {
                DesktopIconActivity activity = this.activity;
                int i = DesktopIconActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // The selected app is delivered back to the activity's onActivityResult with
                // request code 1001.
                activity.startActivityForResult(new Intent(activity, SelectAppActivity.class), 1001);
                return;
            }
            case 2: {
                DesktopIconActivity activity = this.activity;
                int i = DesktopIconActivity.defaultIndex;
                Objects.requireNonNull(activity);
                SelectDesktopIconModeDialog dialog = new SelectDesktopIconModeDialog();
                dialog.show(activity.getSupportFragmentManager(), "SelectDesktopIconModeDialog");
                // The listener is set after show(). This works because show() only commits a
                // fragment transaction that runs later, so the field is in place before the dialog
                // can report a choice.
                dialog.listener = new DesktopIconModeCallback(activity);
                return;
            }
            default: {
                final DesktopIconActivity activity = this.activity;
                // Checks run in the order app, icon, name, and the first failure shows its toast
                // and stops. Example: a name of "  " trims to "" and fails the last check.
                String trim = activity.binding.nameInput.getText().toString().trim();
                if (activity.appInfo == null) {
                    ToastUtils.showShort(activity.getString(2131886896));
                    return;
                }
                if (TextUtils.isEmpty(activity.iconPath)) {
                    ToastUtils.showShort(activity.getString(2131886897));
                    return;
                }
                if (trim.length() < 1) {
                    ToastUtils.showShort(activity.getString(2131886841));
                    return;
                }
                // When the preference was never stored it defaults to true, so the permission
                // dialog appears and its listener takes over. createDesktopIcon runs directly only
                // once the stored value is false.
                if (SPUtils.getInstance().getBoolean("not_prompt_open_shortcut_permission", true)) {
                    final ShortcutPermissionDialog shortcutPermissionDialog = new ShortcutPermissionDialog();
                    shortcutPermissionDialog.show(activity.getSupportFragmentManager(), "ShortcutPermissionDialog");
                    shortcutPermissionDialog.listener = new DesktopIconDialogListener(activity);
                } else {
                    activity.createDesktopIcon();
                }
                return;
            }
        }
    }

    public DesktopIconClickListener(DesktopIconActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
