/*
 * Calls NativeAdScheduler.scheduleNativeAd seven times with only the Toutiao slot given ids and
 * clicks each ad that is shown. It then checks that six ads appeared and that AdManager2's daily
 * NATIVE_AD count is six. RxJava's io scheduler is replaced with trampoline so background work
 * runs on the calling thread. The main looper is drained after each request, so the listener has
 * been called before the loop decides whether to click. The RxJava hooks are reset after the
 * checks.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.listener.NativeExpressAdListener;
import ads.AdManager2;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Six counted Toutiao native ads use up the day's NATIVE_AD cap: the seventh request loads none. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdSchedulerTest {

    @Test
    public void dailyCapStopsTheSeventhToutiaoLoad() {
        // Trampoline runs io-scheduled tasks at once on the current thread, so each load finishes
        // within scheduleNativeAd and the looper drain that follows.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Utils.init(RuntimeEnvironment.getApplication());
        DeviceProvider.channelName = "official";
        SPUtils.getInstance().put("is_original", true);
        AdManager2.instance.appId = "csj-app";
        AdManager2.instance.context = RuntimeEnvironment.getApplication();
        AdManager2.instance.rewardCodeId = "csj-reward";
        // The fields are assigned before initSdk, so the SDK starts with the CSJ ids above; the
        // callback argument is null.
        AdManager2.instance.initSdk(null);
        NativeAdScheduler.toutiaoNativeId = "csj-native-app";
        NativeAdScheduler.toutiaoSlotId = "csj-native";
        // Only the Toutiao slot has ids here (BaseApplication gives every slot one).
        NativeAdScheduler.tencentNativeId = NativeAdScheduler.tencentSlotId = NativeAdScheduler.huaweiNativeId = null;
        ShadowLooper.idleMainLooper();
        // Holds each view passed to onAdShown; comparing its size before and after a request shows
        // whether that request displayed an ad.
        final List<View> shown = new ArrayList<>();
        NativeExpressAdListener listener = new NativeExpressAdListener() {
            @Override
            public void onNativeAdReceived(NativeAd nativeAd) {
            }

            @Override
            public void onExpressAdReceived(NativeExpressADView adView) {
            }

            @Override
            public void onAdClicked(View adContainerView) {
            }

            @Override
            public void onAdShown(View adContainerView) {
                shown.add(adContainerView);
            }
        };

        // Seven rounds against a cap of six counted ads: rounds one to six each show one ad, and
        // the seventh shows none, which gives the 6 asserted below.
        for (int i = 0; i < 7; i++) {
            // The size before the request, so only a view added in this round is clicked.
            int before = shown.size();
            NativeAdScheduler.scheduleNativeAd(RuntimeEnvironment.getApplication(), 1080, listener);
            ShadowLooper.idleMainLooper();
            if (shown.size() > before) {
                // A click on the ad counts it against the day's cap.
                shown.get(before).performClick();
            }
        }

        assertEquals(6, shown.size());
        // The daily counter reflects the six clicked ads; the seventh request showed nothing and
        // adds nothing.
        assertEquals(6, AdManager2.getDailyCount("NATIVE_AD"));
        RxJavaPlugins.reset();
    }
}
