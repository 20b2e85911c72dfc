/*
 * Loads lists of native ads for a caller-supplied NativeAdCallback, choosing a platform by
 * rotation and falling back between the toutiao loader in AdManager2 and the Tencent loader in
 * GdtAdManager. All state is static. callback holds the latest caller, and the three lists hold
 * the last results. toutiaoLoaded and tencentLoaded record which side has errored, so a fallback
 * chain ends after each side has failed once. adViewLiveData receives single views from toutiao
 * load events and Tencent close events.
 */
package ads.splash;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import ad.listener.NativeExpressAdLoadListener;
import ad.listener.TTNativeExpressAdListener;

import ads.AdManager;
import ads.AdManager2;
import ads.GdtAdManager;

import app.session.UserManager;

public class NativeAdManager {
    public static SingleLiveEvent<View> adViewLiveData = new SingleLiveEvent<>();

    public static boolean toutiaoLoaded;
    public static boolean tencentLoaded;

    public static String toutiaoNativeId;
    public static String tencentNativeId;

    public static String huaweiSlotId;
    public static String toutiaoSlotId;
    public static String tencentSlotId;
    /**
     * Set on every loadNativeAd call, even one that then returns early, and read at delivery time.
     * The newest caller therefore receives results still arriving from earlier requests.
     */
    public static NativeAdCallback callback;

    public static List<TTNativeExpressAd> toutiaoAds;
    public static List<NativeExpressADView> tencentAds;
    public static List<NativeAd> huaweiAds;

    public static void loadNativeAd(Context context, int adPosition, NativeAdCallback adCallback) {
        callback = adCallback;
        if (UserManager.isVip() || !AdTimeGate.isAdTimeOver()) {
            return;
        }

        //当天启动次数超过50次则不加载广告
        if (AppLaunchCounter.getTodayLaunchCount() > 50) {
            return;
        }

        // Cleared before each round so an error flag left from the previous round cannot block
        // this round's fallback.
        toutiaoLoaded = false;
        tencentLoaded = false;

        toutiaoAds = null;
        tencentAds = null;
        huaweiAds = null;

        String platform = AdPlatformRotator.nextAdPlatform("NATIVE_AD");
        switch (platform) {
            case "huawei"://目前huawei只支持在华为应用市场渠道投放
                // Here the checked id is tencentSlotId. An empty value sends the request to
                // Tencent, and so does any channel other than huawei.
                if (StringUtils.isEmpty(tencentSlotId)) {
                    loadTencentNative(context, adPosition);
                } else if (DeviceProvider.getChannelName().equals("huawei")) {
                    NativeAdRetryListener nativeAdListener = new NativeAdRetryListener(context, adPosition);
                    // NativeAdRetryListener stores the list in huaweiAds and reports it through
                    // callback, or falls back to loadTencentNative on error.
                    AdManager.loadNativeAds(context, nativeAdListener);
                } else {
                    loadTencentNative(context, adPosition);
                }
                break;
            case "tentcent":
                // Toutiao is tried only when one of the two native ids is empty and
                // shouldShowAd("NATIVE_AD") is true; every other case loads Tencent.
                if (StringUtils.isEmpty(tencentNativeId) || StringUtils.isEmpty(toutiaoNativeId)) {
                    if (AdManager2.shouldShowAd("NATIVE_AD")) {
                        loadToutiaoNative(context, adPosition);
                    } else {
                        loadTencentNative(context, adPosition);
                    }
                } else {
                    loadTencentNative(context, adPosition);
                }
                break;
            case "toutiao":
                // Toutiao needs toutiaoSlotId and huaweiSlotId set plus shouldShowAd true; any
                // missing condition sends the request to Tencent.
                if (StringUtils.isEmpty(toutiaoSlotId) || StringUtils.isEmpty(huaweiSlotId) || !AdManager2.shouldShowAd("NATIVE_AD")) {
                    loadTencentNative(context, adPosition);
                } else {
                    loadToutiaoNative(context, adPosition);
                }
                break;
            default:
                break;
        }
    }


    public static void loadToutiaoNative(Context context, int adPosition) {
        TTNativeExpressAdListener ttNativeExpressAdListener = new TTNativeExpressAdListener() {
            @Override
            public void onAdDismissed() {
                AdManager2.setDailyCount("NATIVE_AD", AdManager2.getDailyCount("NATIVE_AD") + 1);
            }

            @Override
            public void onAdError() {
                // Toutiao is marked failed before Tencent is checked. If Tencent already failed,
                // both flags are now true and no further request starts.
                toutiaoLoaded = true;
                if (tencentLoaded) {
                    return;
                }
                loadTencentNative(context, adPosition);
            }

            @Override
            public void onAdLoaded(TTNativeExpressAd nativeExpressAd) {
                if (nativeExpressAd != null) {
                    View view = nativeExpressAd.getExpressAdView();
                    adViewLiveData.postValue(view);
                }
            }

            @Override
            public void onAdsLoaded(List<TTNativeExpressAd> adList) {
                // Keeps the whole list; with no callback set, the list is only stored.
                toutiaoAds = adList;
                if (callback != null) {
                    callback.onToutiaoAdsLoaded(adList);
                }
            }
        };
        AdManager2.instance.loadNativeExpressAds(context, adPosition, huaweiSlotId, ttNativeExpressAdListener);
    }

    public static void loadTencentNative(Context context, int adPosition) {
        NativeExpressAdLoadListener nativeExpressAdLoadListener = new NativeExpressAdLoadListener() {
            @Override
            public void onAdError() {
                tencentLoaded = true;
                if (toutiaoLoaded) {
                    return;
                }
                // Uses the same id and shouldShowAd rule as the toutiao case of loadNativeAd. If
                // that rule fails, the round ends with nothing delivered to callback.
                if (!StringUtils.isEmpty(toutiaoSlotId) && !StringUtils.isEmpty(huaweiSlotId) && AdManager2.shouldShowAd("NATIVE_AD")) {
                    loadToutiaoNative(context, adPosition);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                tencentAds = adList;
                if (callback != null) {
                    callback.onTencentAdsLoaded(adList);
                }

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (nativeExpressADView != null) {
                    adViewLiveData.postValue(nativeExpressADView);
                }
            }
        };
        // The id passed here is toutiaoNativeId; errors return through onAdError above.
        GdtAdManager.instance.loadNativeExpressList(context, toutiaoNativeId, nativeExpressAdLoadListener);
    }

    /**
     * Each loader calls only the method for its own platform, passing the full list it received.
     */
    public interface NativeAdCallback {
        void onTencentAdsLoaded(List<NativeExpressADView> adList);

        void onToutiaoAdsLoaded(List<TTNativeExpressAd> adList);

        void onHuaweiAdsLoaded(List<NativeAd> adList);
    }
}
