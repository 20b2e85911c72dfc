package ads.splash;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;

import ad.listener.InterstitialAdCallback;

/**
 * Falls back to loadTencentInterstitial on error, but only while shownFlag is unset and
 * toutiaoInterstitialId is set.
 */
public class InterstitialRetryListener implements InterstitialAdCallback {
    public final Activity activity;

    public InterstitialRetryListener(Activity activity) {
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
