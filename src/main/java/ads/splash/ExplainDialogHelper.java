/*
 * Starts a pending permission request and returns an explain dialog, serving
 * ExplainAndConfirmHandler ids 1 to 5.
 */
package ads.splash;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.priderix.avatar.core.ui.dialog.ExplainDialog;

import java.util.List;

public final class ExplainDialogHelper {
    // Starts the permission request and returns the dialog explaining it
    public static ExplainDialog showExplainDialog(UtilsTransActivity activity,String activityName,
                                                  List deniedList, String noName1,
                                                  PermissionUtils.OnExplainListener.ShouldRequest shouldRequest, String requestName,
                                                  boolean param,
                                                  String titleTip,
                                                  String bodyTip) {
        // The request starts, with true from every shown caller, before the dialog exists. It
        // therefore proceeds whether or not the caller shows the returned dialog.
        shouldRequest.start(param);
        return new ExplainDialog(titleTip, bodyTip);
    }
}
