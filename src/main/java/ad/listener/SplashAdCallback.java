package ad.listener;

/**
 * The launcher's side of a splash ad: the ad has loaded, or the splash is over and the app may go
 * on.
 */
public interface SplashAdCallback {
    void onAdLoaded();

    void onAdFinished();
}
