// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.AdListener: ad events, all empty by
// default. Not served by any registry.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdLeave() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
