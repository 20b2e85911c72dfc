/*
 * Handles the two buttons of an IxvoVioSendDialog, chosen by the action passed to the constructor.
 * Action 0 just dismisses the dialog; any other value renders the dialog's
 * constraintMatchingResult view to a Bitmap, hands it to the dialog's onSend callback and then
 * dismisses. The dialog's binding must be set before a send click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.dialog4;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ImageUtils;
import com.priderix.avatar.feature.ixvovio.ui.dialog.IxvoVioSendDialog;
import com.priderix.avatar.feature.databinding.DialogIxvoVioSendBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击事件
 */
public final class IxvoVioSendClickListener implements View.OnClickListener {
    // 0: close the dialog, otherwise send the captured image and close
    public final int action;
    /**
     * The listener reads this dialog's binding and onSend at click time, not when it is
     * constructed.
     */
    public final IxvoVioSendDialog dialog;

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                DialogFragment dialogFragment = this.dialog;
                int defaultValue = IxvoVioSendDialog.DEFAULT_VALUE;
                dialogFragment.dismiss();
                return;
            default:
                IxvoVioSendDialog ixvoVioSendDialog = this.dialog;
                int defaultvalue = IxvoVioSendDialog.DEFAULT_VALUE;
                DialogIxvoVioSendBinding dialogIxvoVioSendBinding = ixvoVioSendDialog.binding;
                if (dialogIxvoVioSendBinding != null) {
                    // Captures layoutIxvoVio as it is drawn right now, so the bitmap matches what
                    // the dialog shows.
                    Bitmap ixvoVioResultBitmap = ImageUtils.view2Bitmap(dialogIxvoVioSendBinding.constraintMatchingResult);
                    // The callback runs before dismiss(), while the dialog is still showing.
                    ixvoVioSendDialog.onSend.invoke(ixvoVioResultBitmap);
                    ixvoVioSendDialog.dismiss();
                    return;
                }
                // binding has not been initialized yet
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, since the call above always throws.
                throw null;
        }
    }

    public IxvoVioSendClickListener(IxvoVioSendDialog ixvoVioSendDialog, int action) {
        this.action = action;
        this.dialog = ixvoVioSendDialog;
    }
}
