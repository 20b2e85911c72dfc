/*
 * Handles the clicks on the add-tail dialog, and the mode given at construction picks the action.
 * Mode 0 closes the dialog. Mode 1 confirms the tail selected in the dialog's view model and hands
 * it back through the view model's save-result LiveData. Any other mode opens the custom tail
 * editor for VIP users and the VIP upsell for everyone else.
 */
package app.plaza.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.Tail;
import app.session.UserManager;

import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTailDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.CustomizeTailDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddTailClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs
    public final int mode;
    /**
     * Dialog that every mode acts on.
     */
    public final AddTailDialog dialog;

    public AddTailClickListener(AddTailDialog addTailDialog, int mode) {
        this.mode = mode;
        this.dialog = addTailDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        AddTailDialog addTailDialog = this.dialog;
        switch (mode) {
            case 0: {
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                addTailDialog.dismiss();
                return;
            }
            case 1: {
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                // The selection stays null until the user taps a tail, and that case falls through
                // to the null result below.
                Tail value = addTailDialog.getViewModel().getSelectedTail().getValue();
                Unit unit = null;
                if (value != null) {
                    // A recommended tail needs VIP. For other users the upsell opens and the
                    // dialog stays open with its selection kept, so no result is sent.
                    if (value.isRecommend() && !UserManager.isVip()) {
                        new BecomeVipDialog().show(addTailDialog.getChildFragmentManager(), "BecomeVipDialog");
                        return;
                    } else {
                        // postValue delivers on the main thread later, so observers see the tail
                        // only after this handler returns.
                        addTailDialog.getViewModel().getTailSaveResult().postValue(value);
                        unit = Unit.INSTANCE;
                    }
                }
                // unit stays null only when nothing was selected. In that case null is set
                // synchronously, so observers receive null before the dialog is dismissed.
                if (unit == null) {
                    addTailDialog.getViewModel().getTailSaveResult().setValue(null);
                }
                addTailDialog.dismiss();
                return;
            }
            default: {
                int initialIndex = AddTailDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addTailDialog, "this$0");
                boolean isVip = UserManager.isVip();
                FragmentManager childFragmentManager = addTailDialog.getChildFragmentManager();
                // Without VIP the custom editor is not opened. Both dialogs go on this dialog's
                // child fragment manager, and this dialog is not dismissed.
                if (!isVip) {
                    new BecomeVipDialog().show(childFragmentManager, "BecomeVipDialog");
                    return;
                } else {
                    new CustomizeTailDialog().show(childFragmentManager, "CustomizeTailDialog");
                    return;
                }
            }
        }
    }
}
