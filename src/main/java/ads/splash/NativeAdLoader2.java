/*
 * Loads one native express ad through GdtAdManager or AdManager2, falling back from one to the
 * other, and keeps the ads and failure flags in static fields shared by every call. On error,
 * loadGdtNativeAd sets gdtLoaded and moves on to loadTtNativeAd unless ttLoaded is set, a key is
 * empty or the daily cap is reached. loadTtNativeAd on error sets ttLoaded and calls
 * loadGdtNativeAd unless gdtLoaded is set. Nothing in this class resets the flags, so each
 * direction falls back at most once.
 */
package ads.splash;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import ad.listener.NativeExpressAdListener;
import ad.listener.NativeExpressAdLoadListener;
import ad.listener.TTNativeExpressAdListener;
import ads.AdManager2;
import ads.GdtAdManager;

import java.util.List;

public class NativeAdLoader2 {
    public static String gdtAdId;
    public static String ttAdId;
    public static String nativeAdPlacement;
    public static String ttAdKey;
    public static String gdtAdKey;
    /**
     * Each successful load overwrites these with its newest ad.
     */
    public static TTNativeExpressAd ttNativeAd;
    public static NativeExpressADView gdtNativeAdView;
    public static boolean ttLoaded;
    public static boolean gdtLoaded;
    public static NativeAd huaweiNativeAd;

    public static void loadTtNativeAd(Context context, int count, NativeExpressAdListener listener) {
        TTNativeExpressAdListener listener2 = new TTNativeExpressAdListener() {
            @Override
            public void onAdError() {
                ttLoaded = true;
                if (gdtLoaded)
                    return;
                loadGdtNativeAd(context, count, listener);
            }

            @Override
            public void onAdDismissed() {
                // Every report adds one to the daily count kept under "NATIVE_AD", the same key
                // passed to AdManager2.shouldShowAd.
                int times = AdManager2.getDailyCount("NATIVE_AD");
                AdManager2.setDailyCount("NATIVE_AD", times + 1);
            }

            @Override
            public void onAdsLoaded(List<TTNativeExpressAd> list) {
                // Only the first ad of the list is kept, and its express view goes to onAdShown.
                ttNativeAd = list.get(0);
                if (listener != null) {
                    listener.onAdShown(ttNativeAd.getExpressAdView());
                }
            }

            @Override
            public void onAdLoaded(TTNativeExpressAd ad) {
                // A null ad is ignored; otherwise its express view is passed to
                // listener.onAdClicked.
                if (ad != null) {
                    View adView = ad.getExpressAdView();
                    if (listener != null) {
                        listener.onAdClicked(adView);
                    }
                }
            }
        };

        // Starts the load on AdManager2's shared instance with gdtAdKey and count, and every
        // result comes back through listener2.
        AdManager2.instance.loadNativeExpressAd2(context, count, gdtAdKey, listener2);
    }

    public static void loadGdtNativeAd(Context context, int count, NativeExpressAdListener listener) {
        GdtAdManager.instance.loadNativeExpressSingle(context, gdtAdId, new NativeExpressAdLoadListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                gdtNativeAdView = adList.get(0);
                if (listener != null) {
                    listener.onExpressAdReceived(gdtNativeAdView);
                }
            }

            @Override
            public void onAdError() {
                gdtLoaded = true;
                if (ttLoaded)
                    return;
                // Both keys must be non-empty to fall back. After that, shouldShowAd under
                // "NATIVE_AD" decides, reading the same daily count that onAdDismissed raises.
                if (StringUtils.isEmpty(ttAdKey) || StringUtils.isEmpty(gdtAdKey)) {
                    return;
                }
                if (AdManager2.shouldShowAd("NATIVE_AD"))
                    loadTtNativeAd(context, count, listener);
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                if (listener != null) {
                    listener.onAdClicked(adView);
                }
            }
        });
    }
}
