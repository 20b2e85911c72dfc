/*
 * Handles the two buttons of the quit-post hint dialog. Type 0 confirms: it calls the dialog's
 * OnConfirmListener if one is set and then closes. Any other type only closes the dialog without
 * notifying anyone.
 */
package app.plaza.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.feature.plaza.ui.dialog.QuitPostSendHintDialog;
import kotlin.jvm.internal.Intrinsics;

public final class QuitPostSendHintClickListener implements View.OnClickListener {
    public final int type;
    public final QuitPostSendHintDialog dialog;

    public QuitPostSendHintClickListener(QuitPostSendHintDialog quitPostSendHintDialog, int type) {
        this.type = type;
        this.dialog = quitPostSendHintDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QuitPostSendHintDialog quitPostSendHintDialog = this.dialog;
                int defaultCode = QuitPostSendHintDialog.defaultCode;
                Intrinsics.checkNotNullParameter(quitPostSendHintDialog, "this$0");
                QuitPostSendHintDialog.OnConfirmListener onConfirmListener = quitPostSendHintDialog.listener;
                // A missing listener is allowed, and the dialog is dismissed either way.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                quitPostSendHintDialog.dismiss();
                return;
            // Cancel path: the confirm listener is not touched.
            default:
                DialogFragment dialogFragment = this.dialog;
                int defaultCode1 = QuitPostSendHintDialog.defaultCode;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
        }
    }
}
