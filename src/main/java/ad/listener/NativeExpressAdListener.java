/*
 * Callbacks for a single native ad, which arrives either as a NativeAd or as an express ad view,
 * plus click and show events.
 */
package ad.listener;

import android.view.View;

import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

public interface NativeExpressAdListener {
    void onNativeAdReceived(NativeAd nativeAd);

    void onExpressAdReceived(NativeExpressADView adView);

    void onAdClicked(View adContainerView);

    void onAdShown(View adContainerView);
}
