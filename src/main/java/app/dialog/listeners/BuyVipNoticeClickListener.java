/*
 * Click listener tied to one BuyVipNoticeDialog; the mode fixed at construction picks the action:
 * a plain dismiss, or telling the dialog's listener about a cancel or a confirm before dismissing.
 */
package app.dialog.listeners;

import android.view.View;

import com.priderix.avatar.core.ui.dialog.BuyVipNoticeDialog;

public final class BuyVipNoticeClickListener implements View.OnClickListener {

    // 0: 关闭, 1: 取消后关闭, 其他: 确认后关闭
    public final int mode;
    public final BuyVipNoticeDialog dialog;

    public BuyVipNoticeClickListener(BuyVipNoticeDialog dialog,int mode){
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {


        // Any mode other than 0 or 1, such as 2, falls to default and counts as confirm.
        switch (mode){
            case 0:{
                BuyVipNoticeDialog dialog = (BuyVipNoticeDialog) this.dialog;
                int requestCode = BuyVipNoticeDialog.NO_FLAG;
                dialog.dismiss();
                break;
            }
            case 1:{
                BuyVipNoticeDialog dialog = this.dialog;
                // The callback is skipped when the listener is null, but the dialog is dismissed
                // either way.
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                dialog.dismiss();
                break;
            }
            default:{
                BuyVipNoticeDialog dialog = this.dialog;
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
