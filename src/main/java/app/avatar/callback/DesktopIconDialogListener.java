/*
 * Implements the shortcut-permission dialog listener and keeps a final reference to the
 * DesktopIconActivity it was constructed with.
 */
package app.avatar.callback;

import com.priderix.avatar.view.activity.DesktopIconActivity;
import com.priderix.avatar.view.dialog.ShortcutPermissionDialog;

public class DesktopIconDialogListener implements ShortcutPermissionDialog.ShortcutPermissionListener {
    public final DesktopIconActivity activity;

    public DesktopIconDialogListener(DesktopIconActivity activity) {
        this.activity = activity;
    }
}
