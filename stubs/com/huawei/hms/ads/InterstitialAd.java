// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.InterstitialAd: loadAd reports onAdLoaded
// (or onAdFailed before HwAds.init or without an ad id); show opens a blank placeholder page and
// reports onAdOpened, and closing it reports onAdClosed. Not served by any registry.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

import standin.AdPlaceholder;

public class InterstitialAd {
    private String adId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdPlaceholder.post(() -> {
            if (!HwAds.isInitialized() || !AdPlaceholder.hasId(adId)) {
                listener.onAdFailed(3);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        final AdListener l = listener;
        AdPlaceholder.screen(activity, l::onAdOpened, l::onAdClosed);
    }
}
