package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.qq.e.ads.banner2.UnifiedBannerView;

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
        ShadowLooper.idleMainLooper();
        long now = System.currentTimeMillis();
        UserManager.currentUser = new UserInfo(1L, null, "qq", null, null, "会员", null, null, null, null, null,
                new Date(now - 86_400_000L), new Date(now + 86_400_000L), null, null, null, null, null);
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
        ShadowLooper.idleMainLooper();

        assertEquals(0, events[0]);
        assertNull(GdtAdManager.instance.bannerView);
    }
}
