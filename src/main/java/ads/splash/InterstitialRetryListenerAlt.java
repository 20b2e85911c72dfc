package ads.splash;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;

import ad.listener.InterstitialAdCallback;

/**
 * Error handler with the same rule: loadTencentInterstitial runs only when shownFlag is false and
 * toutiaoInterstitialId is set.
 */
public class InterstitialRetryListenerAlt implements InterstitialAdCallback {
    public final Activity activity;

    public InterstitialRetryListenerAlt(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdError() {
        if (!InterstitialAdManager.shownFlag && !StringUtils.isEmpty(InterstitialAdManager.toutiaoInterstitialId)) {
            InterstitialAdManager.loadTencentInterstitial(activity);
        }
    }

    @Override
    public void onAdShown() {

    }
}
