package ad.listener;

/**
 * Interstitial events. The SDK bridges report a failed load as onAdFailed or onFailure, which lead
 * to onAdError; a load (onAdLoaded, onSuccess) and a click need no answer by default.
 */
public interface InterstitialAdCallback {
    void onAdError();

    void onAdClosed();

    void onAdShown();

    default void onAdFailed() {
        onAdError();
    }

    default void onFailure() {
        onAdError();
    }

    default void onAdLoaded() {
    }

    default void onSuccess() {
    }

    default void onAdClicked() {
    }
}
