/*
 * Starts a pending permission request and returns an explain dialog, serving
 * ExplainAndConfirmHandler ids other than 1 to 5.
 */
package ads.splash;

import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.core.ui.dialog.ExplainDialog;

public final class PermissionExplainHelper {
    // Starts the permission request and returns the dialog explaining it
    public static ExplainDialog showExplainDialog(PermissionUtils.OnExplainListener.ShouldRequest shouldRequest, boolean param,
                                                  String titleTip, String bodyTip) {
        // The request starts before the dialog is created, so showing the dialog is left to the
        // caller.
        shouldRequest.start(param);
        return new ExplainDialog(titleTip, bodyTip);
    }
}
