/*
 * Callbacks for loading express ad views: the loaded list, one view being closed, or an error.
 */
package ad.listener;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public interface NativeExpressAdLoadListener {
    void onADLoaded(List<NativeExpressADView> adList);

    void onADClosed(NativeExpressADView adView);

    void onAdError();
}
