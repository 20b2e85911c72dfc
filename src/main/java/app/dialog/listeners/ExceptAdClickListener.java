/*
 * Click handler for the dialog's buttons, chosen by mode. Mode 1 first tells the dialog's listener
 * it is closing, and every mode then dismisses the dialog.
 */
package app.dialog.listeners;

import android.view.View;

import com.priderix.avatar.core.ui.dialog.ExceptAdDialog;

public final class ExceptAdClickListener implements View.OnClickListener {

    /**
     * 模式
     */
    private final int mode;
    private final ExceptAdDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog    对话框
     * @param mode      模式
     */
    public ExceptAdClickListener(ExceptAdDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1:
            {
                ExceptAdDialog.ExceptAdListener listener = dialog.listener;
                // With no listener set, the dialog still closes, just without notice.
                if (listener != null) {
                    listener.onClose();
                }
                // 调用ExceptAdListener的onClose方法，关闭对话框
                dialog.dismiss();
                break;
            }
            default:
            {
                // 关闭对话框
                int noFlag = ExceptAdDialog.NO_FLAG;
                dialog.dismiss();
                break;
            }
        }
    }
}
