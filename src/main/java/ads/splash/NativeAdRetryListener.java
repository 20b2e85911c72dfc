/*
 * Handles the huawei list request from NativeAdManager.loadNativeAd. Success stores the list in
 * NativeAdManager.huaweiAds and forwards it to the current callback if one is set. An error
 * retries through loadTencentNative with the same context and position.
 */
package ads.splash;

import android.content.Context;

import com.huawei.hms.ads.nativead.NativeAd;

import java.util.List;

import ad.listener.NativeAdLoadListener;

public class NativeAdRetryListener implements NativeAdLoadListener {
    public final Context context;
    public final int adPosition;

    public NativeAdRetryListener(Context context, int adPosition) {
        this.context = context;
        this.adPosition = adPosition;
    }

    @Override
    public void onAdError() {
        NativeAdManager.loadTencentNative(context, adPosition);
    }

    @Override
    public void onADLoaded(List<NativeAd> adList) {
        NativeAdManager.huaweiAds = adList;
        if (NativeAdManager.callback != null) {
            NativeAdManager.callback.onHuaweiAdsLoaded(adList);
        }
    }
}
