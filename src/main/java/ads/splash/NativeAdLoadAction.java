/*
 * Carries the context, ad position and listener from NativeAdScheduler.scheduleNativeAd into a
 * Completable, and picks the platform only when run. It reads NativeAdScheduler's static ids at
 * run time, so values set after scheduling still count. The toutiao and Tencent loaders report to
 * the caller's listener directly. The huawei path wraps the listener in ScheduledNativeAdListener,
 * which keeps the first ad and falls back to Tencent on error.
 */
package ads.splash;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.repo.provider.DeviceProvider;

import io.reactivex.functions.Action;

import ad.listener.NativeExpressAdListener;

import ads.AdManager;
import ads.AdManager2;

/**
 * Picks a native ad platform when run and loads through NativeAdScheduler. Every type takes the
 * same steps.
 */
public final class NativeAdLoadAction implements Action {
    /**
     * scheduleNativeAd passes 0; any other value reaches the default branch, which runs identical
     * code.
     */
    public final int type;
    public final Context context;
    public final int adPosition;
    public final NativeExpressAdListener listener;

    public NativeAdLoadAction(Context context, int adPosition, NativeExpressAdListener listener, int type) {
        this.type = type;
        this.context = context;
        this.adPosition = adPosition;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Context context = this.context;
                int adPosition = this.adPosition;
                NativeExpressAdListener listener = this.listener;
                // The rotator is called once per run. A platform string other than the three cases
                // loads nothing, so the listener receives no callback.
                String platform = AdPlatformRotator.nextAdPlatform("NATIVE_AD");
                switch (platform) {
                    case "tentcent":
                        // && binds tighter than ||, so Tencent loads when both Tencent ids are set
                        // or when shouldShowAd("NATIVE_AD") is false. Toutiao loads only when an
                        // id is missing and ads are allowed. Example: tencentNativeId set,
                        // tencentSlotId empty and shouldShowAd true gives toutiao.
                        if (!StringUtils.isEmpty(NativeAdScheduler.tencentNativeId) && !StringUtils.isEmpty(NativeAdScheduler.tencentSlotId) || !AdManager2.shouldShowAd("NATIVE_AD")) {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        } else {
                            NativeAdScheduler.loadToutiaoNative(context, adPosition, listener);
                        }
                        break;
                    case "huawei":
                        // An empty huaweiNativeId, or any channel other than huawei, sends the
                        // request to Tencent.
                        if (StringUtils.isEmpty(NativeAdScheduler.huaweiNativeId)) {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        } else if (DeviceProvider.getChannelName().equals("huawei")) {
                            // On success the first ad is stored in NativeAdScheduler.huaweiAd,
                            // where destroyNativeAds can release it.
                            AdManager.loadNativeAd(context, new ScheduledNativeAdListener(listener, context, adPosition));
                        } else {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        }
                        break;
                    case "toutiao":
                        // Unlike the tentcent case, all three conditions must hold here: both
                        // toutiao ids set and shouldShowAd true. Any failing one sends the request
                        // to Tencent.
                        if (!StringUtils.isEmpty(NativeAdScheduler.toutiaoNativeId) && !StringUtils.isEmpty(NativeAdScheduler.toutiaoSlotId) && AdManager2.shouldShowAd("NATIVE_AD")) {
                            NativeAdScheduler.loadToutiaoNative(context, adPosition, listener);
                        } else {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        }
                        break;
                    default:
                        break;
                }
                // Returning here keeps control from falling into the default block.
                return;
            }
            // Same rules as type 0.
            default: {
                Context context = this.context;
                int adPosition = this.adPosition;
                NativeExpressAdListener listener = this.listener;
                String platform = AdPlatformRotator.nextAdPlatform("NATIVE_AD");
                switch (platform) {
                    case "tentcent":
                        if (!StringUtils.isEmpty(NativeAdScheduler.tencentNativeId) && !StringUtils.isEmpty(NativeAdScheduler.tencentSlotId) || !AdManager2.shouldShowAd("NATIVE_AD")) {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        } else {
                            NativeAdScheduler.loadToutiaoNative(context, adPosition, listener);
                        }
                        break;
                    case "huawei":
                        if (StringUtils.isEmpty(NativeAdScheduler.huaweiNativeId)) {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        } else if (DeviceProvider.getChannelName().equals("huawei")) {
                            AdManager.loadNativeAd(context, new ScheduledNativeAdListener(listener, context, adPosition));
                        } else {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        }
                        break;
                    case "toutiao":
                        if (!StringUtils.isEmpty(NativeAdScheduler.toutiaoNativeId) && !StringUtils.isEmpty(NativeAdScheduler.toutiaoSlotId) && AdManager2.shouldShowAd("NATIVE_AD")) {
                            NativeAdScheduler.loadToutiaoNative(context, adPosition, listener);
                        } else {
                            NativeAdScheduler.loadTencentNative(context, adPosition, listener);
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
