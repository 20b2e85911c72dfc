/*
 * Closes a banner when the user picks a reason in the dislike dialog, by calling onADClosed on the
 * holder's listener. Showing or cancelling the dialog does nothing.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.listener.BannerAdCallback;
import ads.splash.BannerAdHelper.BannerAdHolder;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final BannerAdCallback callback;

    public DislikeListener(AdManager2 manager, BannerAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // callback is cast to BannerAdHolder, so any other BannerAdCallback implementation throws
        // ClassCastException here.
        if (callback != null) {
            ((BannerAdHolder) callback).listener.onADClosed();
        }
    }

    @Override
    public void onCancel() {
    }
}
