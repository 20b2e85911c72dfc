/*
 * Loads an interstitial either from the Tencent SDK or through AdManager2's full-screen video, and
 * each source falls back to the other on error. shownFlag records a Tencent error and loadingFlag
 * an AdManager2 error. Each error handler checks the other's flag, so a chain ends once both
 * sources have failed. Example: Tencent errors, the Huawei path runs and errors, and with both
 * flags true no further request starts.
 */
package ads.splash;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ad.listener.InterstitialAdCallback;

import ads.AdManager2;
import ads.GdtAdManager;
import ads.GdtInterstitialListener;

public class InterstitialAdManager {
    public static String tencentInterstitialId;
    public static String toutiaoInterstitialId;
    public static String huaweiInterstitialId;
    public static String huaweiSlotId;
    public static String toutiaoSlotId;

    public static boolean loadingFlag;
    public static boolean shownFlag;

    public static long lastShownMillis;

    public static void loadTencentInterstitial(Activity activity) {
        // Goes to loadHuaweiInterstitial when either Tencent-side id is empty and
        // shouldShowAd("INTERSTITIAL_AD") is true; otherwise it builds and loads a new Tencent ad.
        if ((StringUtils.isEmpty(tencentInterstitialId) || StringUtils.isEmpty(toutiaoInterstitialId)) && AdManager2.shouldShowAd("INTERSTITIAL_AD")) {
            loadHuaweiInterstitial(activity);
        } else {
            GdtAdManager gdtAdManager = GdtAdManager.instance;
            InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback() {
                @Override
                public void onAdError() {
                    shownFlag = true;
                    if (!loadingFlag && !StringUtils.isEmpty(huaweiSlotId) && AdManager2.shouldShowAd("INTERSTITIAL_AD")) {
                        loadHuaweiInterstitial(activity);
                    }
                }

                @Override
                public void onAdClosed() {}

                @Override
                public void onAdShown() {
                    // Each show adds one to AdManager2's INTERSTITIAL_AD daily count; the Huawei
                    // path below counts nothing.
                    AdManager2.setDailyCount("INTERSTITIAL_AD", AdManager2.getDailyCount("INTERSTITIAL_AD") + 1);
                }
            };
            // The new ad is created with toutiaoInterstitialId and replaces
            // GdtAdManager.instance.interstitialAd.
            gdtAdManager.interstitialAd = new UnifiedInterstitialAD(activity, toutiaoInterstitialId, new GdtInterstitialListener(gdtAdManager, interstitialAdCallback));
            VideoOption videoOption = new VideoOption.Builder().build();
            gdtAdManager.interstitialAd.setVideoOption(videoOption);
            gdtAdManager.interstitialAd.loadAD();
        }
    }

    public static void loadHuaweiInterstitial(Activity activity) {
        // Without both Huawei ids nothing loads and no fallback runs.
        if (StringUtils.isEmpty(huaweiInterstitialId) || StringUtils.isEmpty(huaweiSlotId)) {
            return;
        }

        InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback() {
            @Override
            public void onAdError() {
                // The handler falls back to Tencent only if Tencent has not already failed and
                // both Tencent-side ids are set.
                loadingFlag = true;
                if (!shownFlag && !StringUtils.isEmpty(tencentInterstitialId) && !StringUtils.isEmpty(toutiaoInterstitialId)) {
                    loadTencentInterstitial(activity);
                }
            }

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdShown() {}
        };

        AdManager2.instance.loadFullScreenVideoAd(activity, huaweiSlotId, interstitialAdCallback);
    }
}
