// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.banner.BannerView: a blank placeholder
// banner. loadAd reports onAdLoaded (or onAdFailed before HwAds.init or without an ad id); a tap
// reports onAdClicked. Not served by any registry.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;

import standin.AdPlaceholder;

public class BannerView extends FrameLayout {
    private String adId;
    private AdListener listener = new AdListener();

    public BannerView(Context context) {
        super(context);
        setBackgroundColor(AdPlaceholder.COLOR);
        setOnClickListener(v -> listener.onAdClicked());
    }

    public BannerView(Context context, android.util.AttributeSet attrs) {
        this(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        setMinimumHeight((int) (size.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setBannerRefresh(long seconds) {
    }

    public void loadAd(AdParam param) {
        final AdListener l = listener;
        AdPlaceholder.post(() -> {
            if (!HwAds.isInitialized() || !AdPlaceholder.hasId(adId)) l.onAdFailed(3);
            else l.onAdLoaded();
        });
    }

    public void destroy() {
        listener = new AdListener();
    }
}
