/*
 * Handles the huawei request started by NativeAdLoadAction. Success keeps the first ad in
 * NativeAdScheduler.huaweiAd, where destroyNativeAds can release it, and passes it to
 * onNativeAdReceived. An error falls back to loadTencentNative with the same context, position and
 * callback.
 */
package ads.splash;

import android.content.Context;

import com.huawei.hms.ads.nativead.NativeAd;

import java.util.List;

import ad.listener.NativeAdLoadListener;
import ad.listener.NativeExpressAdListener;

public class ScheduledNativeAdListener implements NativeAdLoadListener {
    public final NativeExpressAdListener callback;
    public final Context context;
    public final int position;

    public ScheduledNativeAdListener(NativeExpressAdListener callback, Context context, int position) {
        this.callback = callback;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onAdError() {
        NativeAdScheduler.loadTencentNative(context, position, callback);
    }

    @Override
    public void onADLoaded(List<NativeAd> adList) {
        // An empty list ends the request with no callback and no fallback.
        if (adList.isEmpty()) {
            return;
        }
        NativeAdScheduler.huaweiAd = adList.get(0);
        callback.onNativeAdReceived(NativeAdScheduler.huaweiAd);
    }
}
