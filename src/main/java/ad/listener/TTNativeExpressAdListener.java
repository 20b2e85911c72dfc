/*
 * Callbacks for TTNativeExpressAd loading: one ad, a list of ads, a dismissal, or a load error.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public interface TTNativeExpressAdListener {
    void onAdLoaded(TTNativeExpressAd ad);

    void onAdsLoaded(List<TTNativeExpressAd> ads);

    void onAdDismissed();

    void onAdError();
}
