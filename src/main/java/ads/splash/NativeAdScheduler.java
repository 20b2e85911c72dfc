/*
 * Loads a single native ad for a caller's NativeExpressAdListener. scheduleNativeAd resets shared
 * state, wraps a NativeAdLoadAction in a Completable and hands it to
 * CompletableIoHelper.subscribeOnIo; the action then picks the platform. The toutiao and Tencent
 * loaders fall back to each other on error. loadingFlag records a toutiao error and shownFlag a
 * Tencent error, so the chain ends once both have failed. The first ad of each result is held in
 * toutiaoAd, tencentAd or huaweiAd for destroyNativeAds.
 */
package ads.splash;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.Completable;

import java.util.List;

import ad.listener.NativeExpressAdListener;
import ad.listener.NativeExpressAdLoadListener;
import ad.listener.TTNativeExpressAdListener;

import ads.AdManager2;
import ads.GdtAdManager;

import app.session.UserManager;

public class NativeAdScheduler {
    public static boolean loadingFlag;
    public static boolean shownFlag;

    public static String toutiaoNativeId;
    public static String toutiaoSlotId;
    public static String tencentNativeId;
    public static String tencentSlotId;
    public static String huaweiNativeId;

    public static TTNativeExpressAd toutiaoAd;
    public static NativeExpressADView tencentAd;
    public static NativeAd huaweiAd;

    public static void scheduleNativeAd(Context context, int adPosition, NativeExpressAdListener listener) {
        if (UserManager.isVip() || !AdTimeGate.isAdTimeOver()) {
            return;
        }

        // 当天启动次数超过50次则不加载广告
        if (AppLaunchCounter.getTodayLaunchCount() > 50) {
            return;
        }

        // Reset before the action is created, so the loaders it starts see cleared flags and no ad
        // from the last round.
        loadingFlag = false;
        shownFlag = false;

        toutiaoAd = null;
        tencentAd = null;
        huaweiAd = null;

        // Type 0 selects the first branch of NativeAdLoadAction.run, and the ids it tests are this
        // class's static fields.
        androidx.constraintlayout.helper.widget.CompletableIoHelper.subscribeOnIo(Completable.fromAction(new NativeAdLoadAction(context, adPosition, listener, 0)));
    }

    public static void loadToutiaoNative(Context context, int adPosition, NativeExpressAdListener listener) {
        TTNativeExpressAdListener ttNativeExpressAdListener = new TTNativeExpressAdListener() {
            @Override
            public void onAdDismissed() {
                AdManager2.setDailyCount("NATIVE_AD", AdManager2.getDailyCount("NATIVE_AD") + 1);
            }

            @Override
            public void onAdError() {
                // Example: toutiao errors and sets loadingFlag, then Tencent runs and errors and
                // sets shownFlag. Tencent's handler then sees loadingFlag and stops.
                loadingFlag = true;
                if (shownFlag) {
                    return;
                }
                loadTencentNative(context, adPosition, listener);
            }

            @Override
            public void onAdLoaded(TTNativeExpressAd nativeExpressAd) {
                if (nativeExpressAd != null) {
                    View view = nativeExpressAd.getExpressAdView();
                    if (listener != null) {
                        // A single loaded toutiao view goes to onAdClicked, while the list result
                        // below goes to onAdShown.
                        listener.onAdClicked(view);
                    }
                }
            }

            @Override
            public void onAdsLoaded(List<TTNativeExpressAd> adList) {
                // Only the first ad is kept, and it is the one destroyNativeAds later releases.
                toutiaoAd = adList.get(0);
                if (listener != null) {
                    listener.onAdShown(toutiaoAd.getExpressAdView());
                }
            }
        };
        AdManager2.instance.loadNativeExpressAd2(context, adPosition, NativeAdScheduler.toutiaoSlotId, ttNativeExpressAdListener);
    }

    public static void loadTencentNative(Context context, int adPosition, NativeExpressAdListener listener) {
        NativeExpressAdLoadListener nativeExpressAdListener = new NativeExpressAdLoadListener() {
            @Override
            public void onAdError() {
                shownFlag = true;
                if (loadingFlag) {
                    return;
                }
                // The retry needs both toutiao ids and shouldShowAd("NATIVE_AD"); otherwise the
                // listener receives nothing for this round.
                if (!StringUtils.isEmpty(toutiaoNativeId) && !StringUtils.isEmpty(toutiaoSlotId) && AdManager2.shouldShowAd("NATIVE_AD")) {
                    loadToutiaoNative(context, adPosition, listener);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                tencentAd = adList.get(0);
                if (listener != null) {
                    listener.onExpressAdReceived(tencentAd);
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    // A closed Tencent view is reported through onAdClicked, the same method the
                    // toutiao single-ad event uses.
                    listener.onAdClicked(nativeExpressADView);
                }
            }
        };
        GdtAdManager.instance.loadNativeExpressSingle(context, tencentSlotId, nativeExpressAdListener);
    }

    /**
     * Each held ad is destroyed and nulled only when non-null, so repeat calls do nothing.
     */
    public static void destroyNativeAds() {
        if (toutiaoAd != null) {
            toutiaoAd.destroy();
            toutiaoAd = null;
        }

        if (tencentAd != null) {
            tencentAd.destroy();
            tencentAd = null;
        }

        if (huaweiAd != null) {
            huaweiAd.destroy();
            huaweiAd = null;
        }
    }
}
