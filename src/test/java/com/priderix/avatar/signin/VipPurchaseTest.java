/*
 * Robolectric test of buying VIP end to end against TestBackend. It stores the backend's app
 * config in preferences so the VIP screen has prices, signs in as a visitor, opens the VIP
 * activity from the mine banner and pays through the buy dialog. The first order is left unpaid,
 * so the user stays non-VIP and backing out shows the buy notice. Buying again from that notice by
 * WeChat, the test marks the new order paid and delivers WeChat's reply to the pay entry activity.
 * The view model then reports success and the user is VIP.
 */
package com.priderix.avatar.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.BuyVipNoticeDialog;
import com.priderix.avatar.core.ui.dialog.VipBuyDialog;
import com.priderix.avatar.mine.MineHost;
import com.priderix.avatar.view.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClientHolder;
import app.session.UserManager;
import app.share.WechatHelper;
import server.TestBackend;

/**
 * Buying VIP from the 我的 tab's banner: the prices, an order on the backend stand-in, the order's state asked
 * after paying. Unpaid (the pay stand-ins), the user stays non-VIP; an order the test marks paid grants VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void unpaidOrderLeavesVipOffAndAPaidOneGrantsIt() throws Exception {
        MineHost host = new MineHost();
        // What the start leaves behind: the app config with the prices, and WeChat's API (LaunchActivity.initSdks).
        SPUtils.getInstance().put("sp_key_app_config", GsonUtils.toJson(ApiClientHolder.getAvatarService().config().blockingGet()));
        AdPlatformRotator.appConfig = null;
        WechatHelper.api = WXAPIFactory.createWXAPI(backend.app, "test-wx-app", true);
        host.signInAsVisitor();
        MineHost.tap(host.mineTab().binding.vipBanner);
        // The banner tap only records the intent; the test builds OpenVipActivity from it.
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class, shadowOf(host.main).getNextStartedActivity()).setup().get();
        assertEquals("68", vip.binding.tvSecondPrice.getText().toString());

        MineHost.tap(vip.binding.btnBuy);
        VipBuyDialog buy = (VipBuyDialog) vip.getSupportFragmentManager().findFragmentByTag("VipBuyDialog");
        assertEquals("68", buy.binding.tvPrice.getText().toString());
        // From a count of 1, two adds and one subtract leave 2, and the price follows as 2 x 68 =
        // 136.
        MineHost.tap(buy.binding.ivAdd);
        MineHost.tap(buy.binding.ivAdd);
        MineHost.tap(buy.binding.ivSubtract);
        assertEquals("2", buy.binding.tvCount.getText().toString());
        assertEquals("136", buy.binding.tvPrice.getText().toString());
        MineHost.tap(buy.binding.btnPay);
        // paySuccess stays null until the payment attempt ends; waiting for any value lets the
        // test then assert that it is false.
        TestBackend.await(() -> vip.viewModel.paySuccess.getValue() != null);

        // The backend's record for this order holds the code, the count of 2 chosen above and
        // state 0, which goes with the unpaid result.
        JsonObject order = backend.keptOrder(vip.viewModel.currentOrder.getOrderId());
        assertEquals("vip_year", order.get("productCode").getAsString());
        assertEquals(2, order.get("productNumber").getAsInt());
        assertEquals(0, order.get("orderState").getAsInt());
        assertFalse(vip.viewModel.paySuccess.getValue());
        assertFalse(UserManager.isVip());
        // Backing out while non-VIP shows the notice; executePendingTransactions attaches it so
        // the tag lookup finds it.
        vip.onBackPressed();
        vip.getSupportFragmentManager().executePendingTransactions();
        BuyVipNoticeDialog notice = (BuyVipNoticeDialog) vip.getSupportFragmentManager().findFragmentByTag("BuyVipNoticeDialog");

        // The notice's buy, by WeChat: the test marks the order paid, and WeChat answers the app.
        MineHost.tap(notice.requireView().findViewById(R.id.tv_purchase));
        // The notice's purchase tap opens a new buy dialog, so the lookup by tag is repeated.
        buy = (VipBuyDialog) vip.getSupportFragmentManager().findFragmentByTag("VipBuyDialog");
        MineHost.tap(buy.binding.rbWechat);
        MineHost.tap(buy.binding.btnPay);
        TestBackend.await(() -> vip.viewModel.currentOrder != null);
        // The order is marked paid before WeChat's reply arrives, so the status check after the
        // reply finds it paid.
        backend.payOrder(vip.viewModel.currentOrder.getOrderId());
        // Builds WeChat's reply: a PayResp serialized into a bundle addressed to this app's
        // wxapi.WXPayEntryActivity with the SDK's token key, sent through the SDK's own channel.
        PayResp paid = new PayResp();
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = backend.app.getPackageName();
        answer.targetClassName = answer.targetPkgName + ".wxapi.WXPayEntryActivity";
        answer.bundle = new Bundle();
        paid.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(backend.app, answer);
        // The sent intent is taken from the application's started activities and used to build
        // WXPayEntryActivity, which passes the response into the app.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(backend.app).getNextStartedActivity()).setup();
        // The check waits for TRUE, not just a non-null value, because paySuccess already holds
        // false from the unpaid attempt.
        TestBackend.await(() -> Boolean.TRUE.equals(vip.viewModel.paySuccess.getValue()));

        assertTrue(UserManager.isVip());
        assertEquals(vip.getString(R.string.fragment_vip_details_tv_vip), vip.binding.tvVipStatus.getText().toString());
        vip.getSupportFragmentManager().executePendingTransactions();
        // A fresh notice is found after pending transactions run, and it now carries isVip as
        // true.
        notice = (BuyVipNoticeDialog) vip.getSupportFragmentManager().findFragmentByTag("BuyVipNoticeDialog");
        assertTrue(notice.requireArguments().getBoolean("isVip"));
    }
}
