/*
 * Handles the delete-hint dialog's two buttons. Kind 0 only dismisses. Any other kind calls the
 * listener's onDelete and then dismisses.
 */
package app.dialog;

import android.view.View;

import com.priderix.avatar.view.dialog.DeleteHintDialog;

/**
 * 按 kind 分发的视图点击监听器。
 */
public final class DeleteHintClickListener implements View.OnClickListener {

    public final int kind;

    public final DeleteHintDialog dialog;

    public DeleteHintClickListener(DeleteHintDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                break;
            }

            default: {
                // Without a listener, the delete button just closes the dialog, the same as kind
                // 0.
                if (dialog.listener != null) {
                    dialog.listener.onDelete();
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
