/*
 * Handles one KsAdSDK interstitial load. An error reaches the callback as onAdFailed. A load is
 * reported as onAdLoaded, and then the first returned ad is shown on the stored activity with
 * default play settings.
 */
package ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import ad.listener.InterstitialAdCallback;

public class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {
    public final InterstitialAdCallback callback;
    public final Activity activity;

    public KsInterstitialListener(KsAdManager httpsAdManager, InterstitialAdCallback interstitialAdCallback, Activity activity) {
        this.callback = interstitialAdCallback;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        this.callback.onAdFailed();
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        // onAdLoaded is sent before the list is checked, so a null or empty result still counts as
        // loaded for the callback while nothing is shown.
        this.callback.onAdLoaded();
        if (list == null || list.isEmpty()) {
            return;
        }
        KsInterstitialAd ksInterstitialAd = list.get(0);
        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                .build();
        ksInterstitialAd.showInterstitialAd(activity, ksVideoPlayConfig);
    }
}
