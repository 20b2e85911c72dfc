/*
 * Handles the clicks on the menu dialog for a post. Modes 0 and 1 close it. Mode 2 runs onReport
 * and any other mode runs onBlockPost, and both callbacks are followed by dismiss.
 */
package app.plaza.listener;

import android.view.View;

import com.priderix.avatar.feature.plaza.ui.dialog.PostMoreSettingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PostMoreSettingClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs
    public final int mode;
    /**
     * Dialog supplying the two callbacks and the dismiss target.
     */
    public final PostMoreSettingDialog dialog;

    public PostMoreSettingClickListener(PostMoreSettingDialog postMoreSettingDialog, int mode) {
        this.mode = mode;
        this.dialog = postMoreSettingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        PostMoreSettingDialog postMoreSettingDialog = this.dialog;
        switch (mode) {
            case 0: {
                int defaultArg = PostMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postMoreSettingDialog, "this$0");
                postMoreSettingDialog.dismiss();
                return;
            }
            case 1: {
                int defaultArg = PostMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postMoreSettingDialog, "this$0");
                postMoreSettingDialog.dismiss();
                return;
            }
            case 2: {
                int defaultArg = PostMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postMoreSettingDialog, "this$0");
                // onReport runs before dismiss, so it runs while the dialog is still showing. If
                // it throws, dismiss is never reached.
                postMoreSettingDialog.onReport.invoke();
                postMoreSettingDialog.dismiss();
                return;
            }
            default: {
                int defaultArg = PostMoreSettingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postMoreSettingDialog, "this$0");
                // Every mode other than 0, 1 and 2 lands here, and the dialog closes only after
                // onBlockPost returns.
                postMoreSettingDialog.onBlockPost.invoke();
                postMoreSettingDialog.dismiss();
                return;
            }
        }
    }
}
