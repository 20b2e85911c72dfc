/*
 * Dislike handler for each ad of AdManager2.loadNativeExpressAds: when a dislike reason is picked,
 * it passes the disliked ad to the shared nativeCallback's onAdLoaded, if one is set.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.listener.TTNativeExpressAdListener;

public class NativeDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final TTNativeExpressAd ad;

    public NativeDislikeCallback(TTNativeExpressAd ads) {
        ad = ads;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        TTNativeExpressAdListener callback = AdManager2.instance.nativeCallback;
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }

    @Override
    public void onCancel() {

    }
}
