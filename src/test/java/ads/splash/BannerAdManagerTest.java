/*
 * Checks that BannerAdManager.loadBanner reports no event and leaves no banner on GdtAdManager
 * when the signed-in user's VIP period covers the current time. The test first sets shared static
 * state: the utility context, the channel name, the GDT SDK and the Tencent banner id. It then
 * saves a VIP user through UserManager, requests a banner on a Robolectric activity and drains the
 * main looper, so any posted callback has run before the assertions. The @After hook clears the
 * login user so the VIP status does not reach other tests.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import ad.listener.BannerAdListener;
import ads.GdtAdManager;
import app.avatar2.UserInfo;
import app.session.UserManager;

/** BannerAdManager loads no banner for a VIP user, though the Tencent banner is ready to load. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {

    @Test
    public void vipUserGetsNoBanner() {
        Utils.init(RuntimeEnvironment.getApplication());
        DeviceProvider.channelName = "official";
        GdtAdManager.instance.init(RuntimeEnvironment.getApplication(), "gdt-app", "gdt-reward", 0);
        BannerAdManager.tencentBannerId = "gdt-banner";
        // The SDK singleton outlives a test: a banner an earlier test loaded would still be there.
        GdtAdManager.instance.bannerView = null;
        // Runs whatever the SDK init posted to the main looper, so that work is done before the
        // user is saved and the banner is requested.
        ShadowLooper.idleMainLooper();
        long now = System.currentTimeMillis();
        // The all-args constructor drops the VIP dates, so they are set after it, as the model allows.
        UserInfo vip = new UserInfo(1L, null, "qq", null, null, "会员", null, null, null, null, null,
                null, null, null, null, null, null, null);
        // A start one day (86,400,000 ms) before now and an end one day after give a window that
        // spans the current time whenever the test runs.
        vip.setVipStartTime(new Date(now - 86_400_000L));
        vip.setVipEndTime(new Date(now + 86_400_000L));
        UserManager.saveLoginUser(vip);
        // A one-element array lets the anonymous listener change a counter the test reads. Every
        // callback adds to it, so any event at all fails the zero assertion.
        final int[] events = {0};
        BannerAdListener listener = new BannerAdListener() {
            @Override
            public void onAdShown(View adContainerView) {
                events[0]++;
            }

            @Override
            public void onAdReceived(UnifiedBannerView bannerView) {
                events[0]++;
            }

            @Override
            public void onAdClicked(View adContainerView) {
                events[0]++;
            }

            @Override
            public void onADClosed() {
                events[0]++;
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BannerAdManager.loadBanner(activity, listener);
        // Runs any callback the load posted to the main looper; without this, a late onAdReceived
        // would slip past the assertion.
        ShadowLooper.idleMainLooper();

        assertEquals(0, events[0]);
        // The singleton was cleared during setup, so a non-null view here could only come from
        // this load.
        assertNull(GdtAdManager.instance.bannerView);
    }

    @After
    public void logOut() {
        // Runs after each test, including a failed one, so the saved VIP user does not carry over
        // to later tests.
        UserManager.clearLoginUser();
    }
}
