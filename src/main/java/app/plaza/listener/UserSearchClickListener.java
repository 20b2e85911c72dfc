/*
 * Handles the clicks on the user search dialog. Mode 0 closes it. Mode 1 posts a runnable built
 * around the dialog onto the search input's message queue. Any other mode resets the search to its
 * empty state. Each binding access checks that the dialog's binding has been set and throws if it
 * has not.
 */
package app.plaza.listener;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.feature.databinding.DialogUserSearchBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog;
import kotlin.jvm.internal.Intrinsics;

public final class UserSearchClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs
    public final int mode;
    /**
     * Dialog whose binding holds the search input, the placeholder and the result panel.
     */
    public final UserSearchDialog dialog;

    public UserSearchClickListener(UserSearchDialog userSearchDialog, int mode) {
        this.mode = mode;
        this.dialog = userSearchDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int defaultValue = UserSearchDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return;
            }
            case 1: {
                UserSearchDialog userSearchDialog = this.dialog;
                int defaultValue = UserSearchDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userSearchDialog, "this$0");
                DialogUserSearchBinding dialogUserSearchBinding = userSearchDialog.binding;
                if (dialogUserSearchBinding != null) {
                    // post runs the runnable later on the UI thread, after the current click has
                    // finished, instead of inside this handler.
                    dialogUserSearchBinding.searchInput.post(new androidx.constraintlayout.helper.widget.HostDispatchRunnable(userSearchDialog));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                UserSearchDialog userSearchDialog = this.dialog;
                int defaultValue = UserSearchDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userSearchDialog, "this$0");
                DialogUserSearchBinding inputBinding = userSearchDialog.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Resets to the empty state in order: clear the input, show the placeholder (0 is
                // VISIBLE), remove the result panel from layout (8 is GONE), then hide the
                // keyboard.
                inputBinding.searchInput.setText("");
                // binding is read again before each step, so every step fails the same way if it
                // is unset.
                DialogUserSearchBinding emptyTextBinding = userSearchDialog.binding;
                if (emptyTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                emptyTextBinding.tvPlaceholder.setVisibility(0);
                DialogUserSearchBinding panelBinding = userSearchDialog.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                panelBinding.contentLayout.setVisibility(8);
                DialogUserSearchBinding keyboardBinding = userSearchDialog.binding;
                if (keyboardBinding != null) {
                    // Keyboard hiding goes through the search input view, so the earlier steps
                    // have already run if this throws.
                    KeyboardUtils.hideSoftInput(keyboardBinding.searchInput);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
