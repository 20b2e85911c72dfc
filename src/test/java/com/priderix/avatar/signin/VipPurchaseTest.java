package com.priderix.avatar.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.VipBuyDialog;
import com.priderix.avatar.mine.MineHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClientHolder;
import app.session.UserManager;
import server.TestBackend;

/** Buying VIP from the 我的 tab's banner: the prices, an order on the backend stand-in, an unpaid payment, no VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void unpaidOrderLeavesVipOffAndLeavingShowsTheNotice() throws Exception {
        MineHost host = new MineHost();
        // What the start leaves behind: the app config with the prices.
        SPUtils.getInstance().put("sp_key_app_config", GsonUtils.toJson(ApiClientHolder.getAvatarService().config().blockingGet()));
        AdPlatformRotator.appConfig = null;
        host.signInAsVisitor();
        MineHost.tap(host.mineTab().binding.vipBanner);
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class, shadowOf(host.main).getNextStartedActivity()).setup().get();
        assertEquals("68", vip.binding.tvSecondPrice.getText().toString());

        MineHost.tap(vip.binding.btnBuy);
        VipBuyDialog buy = (VipBuyDialog) vip.getSupportFragmentManager().findFragmentByTag("VipBuyDialog");
        assertEquals("68", buy.binding.tvPrice.getText().toString());
        MineHost.tap(buy.binding.ivAdd);
        MineHost.tap(buy.binding.ivAdd);
        MineHost.tap(buy.binding.ivSubtract);
        assertEquals("2", buy.binding.tvCount.getText().toString());
        assertEquals("136", buy.binding.tvPrice.getText().toString());
        MineHost.tap(buy.binding.btnPay);
        TestBackend.await(() -> vip.viewModel.currentOrder != null);

        JsonObject order = backend.keptOrder(vip.viewModel.currentOrder.getOrderId());
        assertEquals("vip_year", order.get("productCode").getAsString());
        assertEquals(2, order.get("productNumber").getAsInt());
        assertEquals(0, order.get("orderState").getAsInt());
        assertFalse(UserManager.isVip());
        vip.onBackPressed();
        vip.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(vip.getSupportFragmentManager().findFragmentByTag("BuyVipNoticeDialog"));
    }
}
