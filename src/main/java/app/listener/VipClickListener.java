/*
 * One click listener class serves several buttons on the VIP purchase screen, each instance fixed
 * to one action code. Each action works directly on the shared OpenVipActivity: it reads or sets
 * its buyYear flag, calls its login check and buy dialog, or shows a dialog through its fragment
 * manager. The back action either closes the screen for VIP users or shows a retention notice
 * whose buttons are handled by OpenVipNoticeListener.
 */
package app.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.BuyVipNoticeDialog;
import com.priderix.avatar.core.ui.dialog.PurchaseDescriptionDialog;

import app.session.UserManager;

// 会员页相关点击监听
public final class VipClickListener implements View.OnClickListener {
    // action: 0=返回, 1=取消年度选择, 2=选择年度, 3=购买, 其他=购买说明
    public final int action;
    /**
     * Held by each listener; every action acts on this same activity.
     */
    public final OpenVipActivity activity;

    public VipClickListener(OpenVipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                OpenVipActivity activity = this.activity;
                // VIP users leave at once; everyone else is first shown the notice dialog, and
                // leaving then depends on its cancel button.
                if (UserManager.isVip()) {
                    activity.finish();
                    return;
                }
                boolean showPrice = false;
                OpenVipNoticeListener listener = new OpenVipNoticeListener(activity);
                BuyVipNoticeDialog dialog = BuyVipNoticeDialog.newInstance(showPrice);
                // The listener is set on the dialog's field after creation and before show, so the
                // dialog's confirm and cancel buttons reach this activity.
                dialog.listener = listener;
                FragmentManager fm = activity.getSupportFragmentManager();
                String tag = "BuyVipNoticeDialog";
                dialog.show(fm, tag);
                return;
            }
            case 1: {
                OpenVipActivity activity = this.activity;
                // The flag is set before updatePriceSelection so that the refresh reads the new
                // choice; case 2 does the same with true.
                activity.buyYear = false;
                activity.updatePriceSelection();
                return;
            }
            case 2: {
                OpenVipActivity activity = this.activity;
                activity.buyYear = true;
                activity.updatePriceSelection();
                return;
            }
            case 3: {
                OpenVipActivity activity = this.activity;
                // Same login gate as OpenVipNoticeListener.onConfirm: when the check fails, the
                // buy dialog is not shown.
                if (!activity.checkLoggedIn()) return;
                activity.showBuyVipDialog();
                return;
            }
            // Any action other than 0 to 3, including negative values, opens the purchase
            // description dialog.
            default: {
                FragmentActivity activity = this.activity;
                PurchaseDescriptionDialog dialog = new PurchaseDescriptionDialog();
                FragmentManager fm = activity.getSupportFragmentManager();
                String tag = "PurchaseDescriptionDialog";
                dialog.show(fm, tag);
                return;
            }
        }
    }
}
