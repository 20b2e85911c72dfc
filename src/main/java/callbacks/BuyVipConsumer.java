/*
 * Handles RxJava results for buying VIP, with kind choosing the branch. Kind 0 checks a returned
 * order and extends membership, and kind 2 starts a WeChat payment from a new order. Kind 1, kind
 * 3 and any other kind post failure. Kinds 0 and 1 use setValue, which LiveData allows only on the
 * main thread, while the rest use postValue.
 */
package callbacks;

import androidx.lifecycle.MutableLiveData;

import app.avatar2.PayOrder;
import app.share.WechatHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.viewmodel.BuyVipViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.session.UserManager;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class BuyVipConsumer implements Consumer {
    public final int kind;
    public final BuyVipViewModel viewModel;

    public BuyVipConsumer(BuyVipViewModel buyVipViewModel, int i) {
        kind = i;
        viewModel = buyVipViewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind)  {
            case 0:
                BuyVipViewModel buyVipViewModel = this.viewModel;
                PayOrder payOrder = (PayOrder) o;
                MutableLiveData<Boolean> payFinished = buyVipViewModel.payFinished;
                payFinished.setValue(false);
                GsonUtils.toJson(payOrder);
                // Only order state 2 counts as paid. Any other state posts false to paySuccess and
                // leaves the membership unchanged.
                if (payOrder.getOrderState().byteValue() == 2) {
                    if (payOrder.getProductId().longValue() == 1001) {
                        /*
                        用户年卡支付成功
                         */
                        UserManager.extendVip(payOrder.getProductNumber().intValue() * 12);
                    } else {
                        // Other products pass the product number unchanged.
                        UserManager.extendVip(payOrder.getProductNumber());
                    }
                    buyVipViewModel.paySuccess.setValue(true);
                    return;
                }
                buyVipViewModel.paySuccess.setValue(false);
                return;
            case 1:
                BuyVipViewModel buyVipViewModel2 = this.viewModel;
                Throwable th = (Throwable) o;
                buyVipViewModel2.payFinished.setValue(false);
                buyVipViewModel2.paySuccess.setValue(false);
                return;
            case 2:
                BuyVipViewModel buyVipViewModel3 = this.viewModel;
                PayOrder payOrder2 = (PayOrder) o;
                // The order is stored as currentOrder, and ad rotation is switched off before the
                // payment request goes out.
                buyVipViewModel3.currentOrder = payOrder2;
                Objects.toString(payOrder2);
                AdPlatformRotator.adRotationEnabled = false;
                PayOrder.WxPayOrder wxPayOrder = payOrder2.getWxPayOrder();
                // Copies each prepay field of the WeChat order one to one into a PayReq and sends
                // it through the shared WeChat API.
                PayReq payReq = new PayReq();
                payReq.appId = wxPayOrder.getAppId();
                payReq.partnerId = wxPayOrder.getPartnerId();
                payReq.prepayId = wxPayOrder.getPrepayId();
                payReq.nonceStr = wxPayOrder.getNonceStr();
                payReq.timeStamp = wxPayOrder.getTimeStamp();
                payReq.packageValue = wxPayOrder.getPackageValue();
                payReq.sign = wxPayOrder.getSign();
                WechatHelper.getApi().sendReq(payReq);
                return;
            case 3:
                BuyVipViewModel buyVipViewModel4 = this.viewModel;
                Throwable th2 = (Throwable) o;
                buyVipViewModel4.paySuccess.postValue(false);
                return;
            default:
                BuyVipViewModel buyVipViewModel5 = this.viewModel;
                Throwable th3 = (Throwable) o;
                buyVipViewModel5.paySuccess.postValue(false);
                return;
        }
    }
}
