/*
 * Handles a paid order. createOrder returns an order request for the caller to run, and
 * checkOrderPayStatus fetches an order's state and hands it to BuyVipConsumer on the main thread.
 * clearLastOrder resets currentOrder, payFinished and paySuccess together.
 */
package com.priderix.avatar.core.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClientHolder;
import app.avatar2.OrderDto;
import app.avatar2.PayOrder;
import callbacks.BuyVipConsumer;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BuyVipViewModel extends BaseViewModel {

   /**
    * Starts as false; clearLastOrder sets it to true.
    */
   public MutableLiveData<Boolean> payFinished = new MutableLiveData<>(false);
   public MutableLiveData<Boolean> paySuccess = new MutableLiveData<>();
   public PayOrder currentOrder = null;
   public SPUtils prefs = SPUtils.getInstance("com.priderix.avatar");

   public final void checkOrderPayStatus(PayOrder order) {
      new StringBuilder("checkOrderPayStatus: 验证订单支付状态信息").append(order.getOrderId());
      // The order's state reaches BuyVipConsumer kinds 0 and 1 on the main thread (observeOn), as
      // their setValue calls need.
      Disposable disposable = ApiClientHolder.getOrderService().getOrderStatus(order.getOrderId())
            .retry(3).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BuyVipConsumer(this, 0), new BuyVipConsumer(this, 1));
      addDisposable(disposable);
   }

   /**
    * Returns an unsubscribed Single with no scheduler, so nothing is sent until the caller
    * subscribes and picks the threads; retry(3) allows four attempts.
    */
   public final Single<PayOrder> createOrder(Long userId, byte type,
         String product, int payType) {
      // OrderDto takes type before userId, the reverse of this method's parameter order.
      OrderDto orderDto = new OrderDto(type, userId, product, payType);
      return ApiClientHolder.getOrderService().createOrder(orderDto).retry(3);
   }

   /**
    * Must run on the main thread, because LiveData.setValue throws on any other thread; it returns
    * true on every call.
    */
   public final boolean clearLastOrder() {
      currentOrder = null;
      payFinished.setValue(true);
      paySuccess.setValue(null);
      prefs.getString("KEY_LAST_ORDER");
      return true;
   }
}
