/*
 * Shows a Tencent unified interstitial as soon as it arrives, then reports its failure, exposure,
 * click and close to an InterstitialAdCallback. Render, cache, open and leave-app events are
 * ignored. Receiving the ad is not reported to the callback.
 */
package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import ad.listener.InterstitialAdCallback;

/**
 * Shows the Tencent interstitial as soon as it is received, and passes its failure, showing, click
 * and close to the callback.
 */
public class GdtInterstitialListener implements UnifiedInterstitialADListener {
    public final GdtAdManager manager;
    public final InterstitialAdCallback callback;

    public GdtInterstitialListener(GdtAdManager manager, InterstitialAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onADReceive() {
        // The ad is shown only if the manager still holds an interstitial. With none, the receive
        // event does nothing.
        if (manager.interstitialAd != null) {
            manager.interstitialAd.show();
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError error) {
        // A no-ad result goes straight to onAdError, not through the callback's onAdFailed or
        // onFailure defaults.
        callback.onAdError();
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
        // Exposure, not onADOpened, is what the callback hears as the ad being shown.
        callback.onAdShown();
    }

    @Override
    public void onADClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        callback.onAdClosed();
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }
}
