/*
 * Click handler for two buttons of a SaveSuccessHintDialog, chosen by the kind value given at
 * construction. Kind 0 closes the dialog. Any other value forwards the click to the dialog's
 * home-click listener when one is set.
 */
package app.dialog2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.feature.dictionary.ui.dialog.SaveSuccessHintDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 dismisses the dialog, and anything else, such as 1, is
     * treated as the home action.
     */
    public final int kind;
    public final SaveSuccessHintDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                DialogFragment dialog = this.dialog;
                int flag = SaveSuccessHintDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                SaveSuccessHintDialog dialog2 = this.dialog;
                int defaultFlag = SaveSuccessHintDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                SaveSuccessHintDialog.OnHomeClickListener listener = dialog2.listener;
                // The listener field may be unset, in which case the click does nothing and the
                // dialog stays open.
                if (listener != null) {
                    listener.onHomeClick();
                }
        }
    }

    public DialogClickListener(SaveSuccessHintDialog dialog, int variant) {
        this.kind = variant;
        this.dialog = dialog;
    }
}
