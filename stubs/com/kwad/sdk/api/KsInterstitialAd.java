// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsInterstitialAd: showing it opens a blank
// placeholder page that a tap closes. Not served by any registry.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

public class KsInterstitialAd {
    KsInterstitialAd() {
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdPlaceholder.screen(activity, null, null);
    }
}
