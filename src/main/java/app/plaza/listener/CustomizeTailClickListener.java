/*
 * Handles the clicks on the custom-tail dialog. Modes 0 and 1 only close it. Any other mode reads
 * the typed tail text and, when it is not empty, launches CustomizeTailTask with the user id, the
 * text and the add-tail view model in that view model's coroutine scope, then closes the dialog.
 */
package app.plaza.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.plaza.coroutine.CustomizeTailTask;
import app.plaza.coroutine.SwallowingExceptionHandler;
import app.session.UserManager;

import com.priderix.avatar.feature.databinding.DialogCustomizeTailBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.CustomizeTailDialog;
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class CustomizeTailClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs
    public final int mode;
    /**
     * Dialog supplying the input binding and the view model.
     */
    public final CustomizeTailDialog dialog;

    public CustomizeTailClickListener(CustomizeTailDialog customizeTailDialog, int mode) {
        this.mode = mode;
        this.dialog = customizeTailDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        CustomizeTailDialog customizeTailDialog = this.dialog;
        switch (mode) {
            case 0: {
                int initialIndex = CustomizeTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(customizeTailDialog, "this$0");
                customizeTailDialog.dismiss();
                return;
            }
            case 1: {
                int initialIndex = CustomizeTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(customizeTailDialog, "this$0");
                customizeTailDialog.dismiss();
                return;
            }
            default: {
                int initialIndex = CustomizeTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(customizeTailDialog, "this$0");
                DialogCustomizeTailBinding dialogCustomizeTailBinding = customizeTailDialog.binding;
                // An unset binding throws here, before the input is read.
                if (dialogCustomizeTailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String tailContent = dialogCustomizeTailBinding.inputName.getText().toString();
                // Only the exact empty string is skipped, so input made only of spaces still
                // launches the task.
                if (!Intrinsics.areEqual(tailContent, "")) {
                    AddTailViewModel value = (AddTailViewModel) customizeTailDialog.viewModel.getValue();
                    // getUserId returns a Long that is unboxed here, so a missing id throws
                    // NullPointerException before anything is launched.
                    long userId = UserManager.getUserId().longValue();
                    Objects.requireNonNull(value);
                    Intrinsics.checkNotNullParameter(tailContent, "tailContent");
                    // viewModelScope ties the task to the view model, so it keeps running after
                    // this dialog is dismissed and is cancelled when the view model is cleared.
                    // Failures go to the SwallowingExceptionHandler.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(value), new SwallowingExceptionHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, new CustomizeTailTask(userId, tailContent, value, null));
                }
                // The dialog closes whether or not a task was launched.
                customizeTailDialog.dismiss();
                return;
            }
        }
    }
}
