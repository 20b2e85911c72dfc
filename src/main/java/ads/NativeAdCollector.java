/*
 * Collects the native ads that the HMS loader delivers into a list shared with AdManager, which
 * passes that list to the caller's listener once loading ends.
 */
package ads;

import com.huawei.hms.ads.nativead.NativeAd;

public final class NativeAdCollector implements NativeAd.NativeAdLoadedListener {
    public final int mode;
    public final java.util.ArrayList ads;

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Both modes act the same. An ad is added only when AdManager.nativeAdLoader reports it is
        // not loading, so AdManager must have stored that loader before any ad arrives.
        switch (this.mode) {
            case 0: {
                if (!AdManager.nativeAdLoader.isLoading()) {
                    this.ads.add(ad);
                }
                return;
            }
            default: {
                if (!AdManager.nativeAdLoader.isLoading()) {
                    this.ads.add(ad);
                }
                return;
            }
        }
    }

    public NativeAdCollector(java.util.ArrayList ads, int i) {
        this.mode = i;
        this.ads = ads;
    }
}
