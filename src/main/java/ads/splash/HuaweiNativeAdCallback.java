/*
 * Receives a native ad load result. An error hands the same context, count and listener to
 * NativeAdLoader2.loadGdtNativeAd, while a non-empty list stores its first ad in the shared
 * NativeAdLoader2.huaweiNativeAd and passes it on.
 */
package ads.splash;

import android.content.Context;

import com.huawei.hms.ads.nativead.NativeAd;

import ad.listener.NativeAdLoadListener;
import ad.listener.NativeExpressAdListener;

import java.util.List;

public class HuaweiNativeAdCallback implements NativeAdLoadListener {
    public final NativeExpressAdListener listener;
    public final Context context;
    public final int count;

    public HuaweiNativeAdCallback(NativeExpressAdListener listener, Context context, int count) {
        this.listener = listener;
        this.context = context;
        this.count = count;
    }

    @Override
    public void onAdError() {
        NativeAdLoader2.loadGdtNativeAd(context, count, listener);
    }

    @Override
    public void onADLoaded(List<NativeAd> ads) {
        // An empty list neither reaches the listener nor starts the fallback.
        if (!ads.isEmpty()) {
            NativeAdLoader2.huaweiNativeAd = ads.get(0);
            listener.onNativeAdReceived(NativeAdLoader2.huaweiNativeAd);
        }
    }
}
