package com.priderix.avatar.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.VipBuyDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.AvatarApi;
import app.api.ApiClientHolder;
import app.session.UserManager;
import server.TestBackend;

/** Buying VIP on OpenVipActivity: an order on the backend stand-in, an unpaid payment, no VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void unpaidOrderLeavesVipOffAndLeavingShowsTheNotice() throws Exception {
        // What sign-in and the start leave behind: a visitor user and the app config with the prices.
        AvatarApi api = ApiClientHolder.getAvatarService();
        TestBackend.visitor();
        SPUtils.getInstance().put("sp_key_app_config", GsonUtils.toJson(api.config().blockingGet()));
        AdPlatformRotator.appConfig = null;
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        assertEquals("68", vip.binding.tvSecondPrice.getText().toString());

        vip.binding.btnBuy.performClick();
        vip.getSupportFragmentManager().executePendingTransactions();
        ((VipBuyDialog) vip.getSupportFragmentManager().findFragmentByTag("VipBuyDialog")).binding.btnPay.performClick();
        TestBackend.await(() -> vip.viewModel.currentOrder != null);

        JsonObject order = backend.keptOrder(vip.viewModel.currentOrder.getOrderId());
        assertEquals("vip_year", order.get("productCode").getAsString());
        assertEquals(0, order.get("orderState").getAsInt());
        assertFalse(UserManager.isVip());
        vip.onBackPressed();
        vip.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(vip.getSupportFragmentManager().findFragmentByTag("BuyVipNoticeDialog"));
    }
}
