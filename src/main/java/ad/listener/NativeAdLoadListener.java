/*
 * Callbacks for a native ad load: the loaded list or an error.
 */
package ad.listener;

import com.huawei.hms.ads.nativead.NativeAd;

import java.util.List;

public interface NativeAdLoadListener {
    void onADLoaded(List<NativeAd> nativeAd);

    void onAdError();
}
