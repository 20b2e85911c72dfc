// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.nativead.NativeAdLoader: loadAd/loadAds
// report each ad to the NativeAdLoadedListener and then onAdLoaded to the AdListener (or
// onAdFailed before HwAds.init or without an ad id). isLoading is true until the answer comes.
// Not served by any registry.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

import standin.AdPlaceholder;

/**
 * A later post clears the loading flag, then either fails with code 3 or gives max(1, count) new
 * ads, so count 0 still gives one, before onAdLoaded.
 */
public class NativeAdLoader {
    private final String adId;
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener adListener;
    private boolean loading;

    NativeAdLoader(Builder builder) {
        adId = builder.adId;
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdParam param) {
        loadAds(param, 1);
    }

    public void loadAds(AdParam param, int count) {
        loading = true;
        AdPlaceholder.post(() -> {
            loading = false;
            if (!HwAds.isInitialized() || !AdPlaceholder.hasId(adId)) {
                adListener.onAdFailed(3);
                return;
            }
            for (int i = 0; i < Math.max(1, count); i++) {
                if (loadedListener != null) loadedListener.onNativeAdLoaded(new NativeAd());
            }
            adListener.onAdLoaded();
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        /**
         * Ignores the configuration, which the SDK applies to the ads it loads.
         */
        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
