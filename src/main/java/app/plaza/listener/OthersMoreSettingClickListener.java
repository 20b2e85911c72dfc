/*
 * Handles the clicks on the menu dialog for another user's content. Modes 0 and 1 only close it.
 * Mode 2 runs the dialog's onReport callback and any other mode runs its onBlock callback, and
 * each of those then closes the dialog.
 */
package app.plaza.listener;

import android.view.View;

import com.priderix.avatar.feature.plaza.ui.dialog.OthersMoreSettingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class OthersMoreSettingClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs
    public final int mode;
    /**
     * Dialog holding the callbacks and the dismiss target.
     */
    public final OthersMoreSettingDialog dialog;

    public OthersMoreSettingClickListener(OthersMoreSettingDialog othersMoreSettingDialog, int mode) {
        this.mode = mode;
        this.dialog = othersMoreSettingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        OthersMoreSettingDialog othersMoreSettingDialog = this.dialog;
        switch (mode) {
            case 0: {
                int defaultArg = OthersMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(othersMoreSettingDialog, "this$0");
                othersMoreSettingDialog.dismiss();
                return;
            }
            case 1: {
                int defaultArg = OthersMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(othersMoreSettingDialog, "this$0");
                othersMoreSettingDialog.dismiss();
                return;
            }
            case 2: {
                int defaultArg = OthersMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(othersMoreSettingDialog, "this$0");
                // The callback runs first, while the dialog is still showing, and dismiss follows.
                // An exception from onReport would leave the dialog open.
                othersMoreSettingDialog.onReport.invoke();
                othersMoreSettingDialog.dismiss();
                return;
            }
            default: {
                int defaultArg = OthersMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(othersMoreSettingDialog, "this$0");
                // Any mode above 2, not only 3, lands here and runs onBlock.
                othersMoreSettingDialog.onBlock.invoke();
                othersMoreSettingDialog.dismiss();
                return;
            }
        }
    }
}
