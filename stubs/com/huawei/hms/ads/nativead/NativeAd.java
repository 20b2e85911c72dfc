// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.nativead.NativeAd: a loaded native ad with
// a short placeholder title and blank media. Not served by any registry.
package com.huawei.hms.ads.nativead;

public class NativeAd {
    private boolean destroyed;

    NativeAd() {
    }

    public String getTitle() {
        return destroyed ? null : "广告";
    }

    public MediaContent getMediaContent() {
        return destroyed ? null : new MediaContent();
    }

    public String getAdSource() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
