/*
 * Forwards HMS interstitial load events to an InterstitialAdCallback and shows the ad on the
 * stored activity as soon as it has loaded.
 */
package ads;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import ad.listener.InterstitialAdCallback;

public class InterstitialListener extends AdListener {


    public final InterstitialAdCallback interstitialAdCallback;
    public final InterstitialAd interstitialAd;
    public final Activity activity;
    public InterstitialListener(InterstitialAdCallback interstitialAdCallback, InterstitialAd interstitialAd, Activity activity) {
         this.interstitialAdCallback = interstitialAdCallback;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
    }

    @Override
    public void onAdFailed(int errorCode) {
        // The callback is told first, and then the base AdListener handler runs.
        interstitialAdCallback.onAdFailed();
        super.onAdFailed(errorCode);
    }

    @Override
    public void onAdLoaded() {
        // onAdLoaded is reported before the show attempt, so the callback fires even when isLoaded
        // returns false and nothing is shown.
        interstitialAdCallback.onAdLoaded();
        // 调用isLoaded()方法判断广告是否加载就绪。只有在就绪的情况下才能展示广告。
        if (interstitialAd.isLoaded()) {
            interstitialAd.show(activity);
        }
    }

}
