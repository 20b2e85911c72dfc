/*
 * Handles the VIP purchase dialog. Type 0 closes it; any other code starts an order for the chosen
 * product, duration and payment type, then closes the dialog. The purchase work is handed to the
 * OpenVipActivity behind the dialog's callback, whose view model creates the order on io threads.
 * Order results reach BuyVipConsumer or ViewModelResultConsumer, not this class. With no callback
 * set, or no price list, the dialog just closes.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.VipBuyDialog;
import com.priderix.avatar.core.viewmodel.BuyVipViewModel;

import app.avatar2.AppConfig;
import app.avatar2.UserInfo;
import app.listener.MultiTargetListener;
import app.session.UserManager;
import callbacks.ViewModelResultConsumer;
import callbacks.BuyVipConsumer;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class VipBuyClickListener implements View.OnClickListener {

    public final int type;
    public final VipBuyDialog dialog;

    public VipBuyClickListener(VipBuyDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = VipBuyDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            default: {
                VipBuyDialog dialogFragment = this.dialog;
                if (dialogFragment.listener != null) {
                    // The duration is the number shown in tvCount. Text that is not a plain
                    // integer throws NumberFormatException before any order is made.
                    int duration = Integer.parseInt(dialogFragment.binding.tvCount.getText().toString());
                    VipBuyDialog.VipBuyCallback vipBuyCallback = dialogFragment.listener;
                    String payType = dialogFragment.payType;
                    // The callback must be a MultiTargetListener whose target is an
                    // OpenVipActivity; any other implementation fails this cast.
                    OpenVipActivity act = (OpenVipActivity) (((MultiTargetListener) vipBuyCallback).target);
                    int i = OpenVipActivity.DEFAULT_TAB;
                    Objects.requireNonNull(act);
                    List<AppConfig.Buy> buyList = AdPlatformRotator.getAppConfigItems();
                    if (buyList == null) {
                        ToastUtils.showShort(R.string.toast_get_price_fail);
                    } else {
                        String productCode;
                        // The price list is indexed by plan: buyYear takes the product at index 1,
                        // otherwise index 0. A yearly purchase therefore needs at least two
                        // entries.
                        if (act.buyYear) {
                            productCode = buyList.get(1).getProductCode();
                        } else {
                            productCode = buyList.get(0).getProductCode();
                        }
                        Objects.requireNonNull(payType);
                        // Only "alipay" and "wechat" lead to an order. Any other payment type
                        // makes no request, and the dialog still closes.
                        if (!payType.equals("alipay")) {
                            if (payType.equals("wechat")) {
                                BuyVipViewModel buyVipViewModel = act.viewModel;
                                String str = productCode;
                                // clearLastOrder runs before the user check, so the earlier order
                                // is dropped even when no one is logged in and no new order
                                // follows.
                                buyVipViewModel.clearLastOrder();
                                UserInfo loginUser = UserManager.getLoginUser();
                                if (loginUser != null) {
                                    // This branch sends channel code 4 and uses BuyVipConsumer
                                    // variants 2 and 3 for result and error.
                                    buyVipViewModel.addDisposable(buyVipViewModel.createOrder(loginUser.getUserId(), (byte) 4, str, duration)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .subscribe(new BuyVipConsumer(buyVipViewModel, 2), new BuyVipConsumer(buyVipViewModel, 3)));
                                }
                            }
                        } else {
                            // PayTask is created with the activity up front and handed to
                            // ViewModelResultConsumer, which receives the order result. This
                            // branch sends channel code 3 and uses BuyVipConsumer variant 4 for
                            // errors.
                            PayTask payTask = new PayTask(act);
                            BuyVipViewModel buyVipViewModel2 = act.viewModel;
                            String str2 = productCode;
                            buyVipViewModel2.clearLastOrder();
                            UserInfo loginUser2 = UserManager.getLoginUser();
                            if (loginUser2 != null) {
                                buyVipViewModel2.addDisposable(buyVipViewModel2.createOrder(loginUser2.getUserId(), (byte) 3, str2, duration)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new ViewModelResultConsumer(buyVipViewModel2, payTask), new BuyVipConsumer(buyVipViewModel2, 4)));
                            }
                        }
                    }
                }
                // Dismiss runs on every path of this branch, including a missing callback or price
                // list.
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
