package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.listener.TTNativeExpressAdListener;

/**
 * Events of the ads from loadNativeExpressAds. A click is passed to the shared nativeCallback as
 * onAdDismissed, which counts it, as loadNativeExpressAd2's listener does.
 */
public class NativeAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    @Override
    public void onAdClicked(View view, int type) {
        TTNativeExpressAdListener callback = AdManager2.instance.nativeCallback;
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }
}
