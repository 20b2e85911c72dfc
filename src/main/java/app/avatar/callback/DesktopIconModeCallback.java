/*
 * Listener for the desktop icon mode dialog that only keeps a reference to the DesktopIconActivity
 * it was created for.
 */
package app.avatar.callback;

import com.priderix.avatar.view.activity.DesktopIconActivity;
import com.priderix.avatar.view.dialog.SelectDesktopIconModeDialog;

public class DesktopIconModeCallback implements SelectDesktopIconModeDialog.DesktopIconModeListener {
    public final DesktopIconActivity activity;

    public DesktopIconModeCallback(DesktopIconActivity activity) {
        this.activity = activity;
    }
}
