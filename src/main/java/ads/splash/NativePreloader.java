/*
 * Preloads native ad lists into static fields without notifying any caller. Single views from load
 * and close events go to adViewLiveData. preloadTencentNative and preloadHuaweiNative fall back to
 * each other on error: shownFlag marks a Tencent error and loadingFlag marks the other loader's
 * error. This class only ever sets the flags to true, so once both are set, no error starts
 * another fallback.
 */
package ads.splash;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import ad.listener.NativeExpressAdLoadListener;
import ad.listener.TTNativeExpressAdListener;

import ads.AdManager2;
import ads.GdtAdManager;

public class NativePreloader {
    public static SingleLiveEvent<View> adViewLiveData = new SingleLiveEvent<>();

    public static boolean loadingFlag;
    public static boolean shownFlag;

    public static String tencentNativeId;
    public static String toutiaoSlotId;
    public static String huaweiSlotId;
    public static String tencentSlotId;
    public static String huaweiNativeId;

    public static List<TTNativeExpressAd> toutiaoAds;
    public static List<NativeExpressADView> tencentAds;
    public static List<NativeAd> huaweiAds;

    public static void preloadTencentNative(Context context) {
        NativeExpressAdLoadListener nativeExpressAdLoadListener = new NativeExpressAdLoadListener() {
            @Override
            public void onAdError() {
                // Set first, so preloadHuaweiNative's error handler will not restart this loader.
                shownFlag = true;
                if (loadingFlag) {
                    return;
                }
                // The fallback needs toutiaoSlotId and huaweiSlotId set and
                // shouldShowAd("NATIVE_AD") true; otherwise the chain stops here.
                if (!StringUtils.isEmpty(toutiaoSlotId) && !StringUtils.isEmpty(huaweiSlotId) && AdManager2.shouldShowAd("NATIVE_AD")) {
                    preloadHuaweiNative(context);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // Replaces the stored list; no listener is notified.
                tencentAds = adList;
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (nativeExpressADView != null) {
                    adViewLiveData.postValue(nativeExpressADView);
                }
            }
        };
        GdtAdManager.instance.loadNativeExpressList(context, tencentSlotId, nativeExpressAdLoadListener);
    }

    public static void preloadHuaweiNative(Context context) {
        // 广告宽度为屏幕宽度减去15dp
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15);
        TTNativeExpressAdListener ttNativeExpressAdListener = new TTNativeExpressAdListener() {
            @Override
            public void onAdDismissed() {
                AdManager2.setDailyCount("NATIVE_AD", AdManager2.getDailyCount("NATIVE_AD") + 1);
            }

            @Override
            public void onAdError() {
                // Because loadingFlag is set before the check, a Tencent failure already recorded
                // stops the chain here.
                loadingFlag = true;
                if (shownFlag) {
                    return;
                }
                preloadTencentNative(context);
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
                toutiaoAds = adList;
            }
        };
        // Requests through AdManager2 with huaweiSlotId, reporting to the toutiao-style listener
        // above.
        AdManager2.instance.loadNativeExpressAds(context, width, huaweiSlotId, ttNativeExpressAdListener);
    }
}
