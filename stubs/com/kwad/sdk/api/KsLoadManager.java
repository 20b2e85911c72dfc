// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsLoadManager: a request without a started
// SDK or a position id reports onError; otherwise onRequestResult/onRewardVideoResult and then the
// loaded ad, on the main thread. Not served by any registry.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.AdPlaceholder;

public class KsLoadManager {
    KsLoadManager() {
    }

    private static boolean usable(KsScene scene) {
        return KsAdSDK.isStarted() && scene != null && scene.posId > 0;
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdPlaceholder.post(() -> {
            if (!usable(scene)) {
                listener.onError(40003, "no ad");
                return;
            }
            // Always answers with exactly one ad and makes no network request in this stub,
            // whereas the Kuaishou SDK fetches its ads from its server.
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        AdPlaceholder.post(() -> {
            if (!usable(scene)) {
                listener.onError(40003, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    /**
     * No load method in this stub takes this listener, unlike the Kuaishou SDK, whose
     * loadSplashScreenAd hands a splash ad to it.
     */
    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
