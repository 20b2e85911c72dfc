/*
 * Handles a huawei native preload. Success stores the list in NativePreloader.huaweiAds without
 * notifying anyone, and an error falls back to NativePreloader.preloadTencentNative with the same
 * context.
 */
package ads.splash;

import android.content.Context;

import com.huawei.hms.ads.nativead.NativeAd;

import java.util.List;

import ad.listener.NativeAdLoadListener;

public class PreloadNativeRetryListener implements NativeAdLoadListener {
    public final Context context;

    public PreloadNativeRetryListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdError() {
        NativePreloader.preloadTencentNative(context);
    }

    @Override
    public void onADLoaded(List<NativeAd> adList) {
        NativePreloader.huaweiAds = adList;
    }
}
