/*
 * Connects the buttons of the VIP notice dialog back to its OpenVipActivity. Confirming opens the
 * buy dialog, but only when the activity's login check passes. Cancelling closes the activity.
 */
package app.listener;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.BuyVipNoticeDialog;

public class OpenVipNoticeListener implements BuyVipNoticeDialog.VipNoticeListener {
    public final OpenVipActivity activity;

    public OpenVipNoticeListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (!this.activity.checkLoggedIn()) return;
        this.activity.showBuyVipDialog();
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }
}
