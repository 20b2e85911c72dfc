/*
 * Observes the purchase view model's boolean events for OpenVipActivity, with one instance for
 * each event chosen by kind. Loading events only toggle the loading view. Pay-result events
 * refresh the VIP view and show a notice on success, or hide loading and show a failure toast
 * otherwise. Paying events ask the view model to check the status of its current order, or hide
 * loading and report an unfinished payment. Every branch ignores a null value.
 */
package app.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.BuyVipNoticeDialog;
import com.priderix.avatar.core.viewmodel.BuyVipViewModel;

import app.avatar2.PayOrder;

// 会员相关状态事件观察
public final class VipStateObserver implements Observer {
    // kind: 0=isLoading, 1=isPaySuccessed, 其他=isPayning
    public final int kind;
    /**
     * Each branch reads binding, viewModel and the string resources of this activity.
     */
    public final OpenVipActivity activity;

    public VipStateObserver(OpenVipActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                OpenVipActivity activity = this.activity;
                Boolean isLoading = (Boolean) obj;
                // A null value is treated as no event, and the view stays as it is.
                if (isLoading == null) return;
                if (isLoading.booleanValue()) {
                    activity.binding.loadingView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.loadingView.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                OpenVipActivity activity = this.activity;
                Boolean isPaySuccessed = (Boolean) obj;
                if (isPaySuccessed == null) return;
                if (isPaySuccessed.booleanValue()) {
                    // On success the VIP view is refreshed before the toast and notice; unlike the
                    // failure branch, loadingView is not touched here.
                    activity.updateVipView();
                    String successMsg = activity.getString(R.string.toast_pay_success);
                    ToastUtils.showShort(successMsg);
                    // Passes true, while the back-button path in VipClickListener passes false;
                    // the dialog shown here has no listener assigned.
                    boolean isVip = true;
                    BuyVipNoticeDialog dialog = BuyVipNoticeDialog.newInstance(isVip);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    String tag = "BuyVipNoticeDialog";
                    dialog.show(fm, tag);
                } else {
                    activity.binding.loadingView.setVisibility(View.GONE);
                    String failMsg = activity.getString(R.string.toast_pay_fail);
                    ToastUtils.showShort(failMsg);
                }
                return;
            }
            default: {
                OpenVipActivity activity = this.activity;
                Boolean isPayning = (Boolean) obj;
                if (isPayning == null) return;
                if (isPayning.booleanValue()) {
                    // Polling happens only while paying is true and an order exists; with no
                    // currentOrder nothing is checked and loading is left as is.
                    BuyVipViewModel vm = activity.viewModel;
                    PayOrder order = vm.currentOrder;
                    if (order == null) return;
                    vm.checkOrderPayStatus(order);
                } else {
                    // A false value means the payment did not complete, so loading is hidden and
                    // the user is told the payment is unfinished.
                    activity.binding.loadingView.setVisibility(View.GONE);
                    String msg = activity.getString(R.string.toast_unfinished_pay);
                    ToastUtils.showShort(msg);
                }
                return;
            }
        }
    }
}
