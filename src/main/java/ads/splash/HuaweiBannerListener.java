package ads.splash;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;

import ad.listener.BannerAdListener;

/**
 * Bridges HMS banner events to BannerAdListener; a failed Huawei load falls back to the Tencent
 * banner.
 */
public class HuaweiBannerListener extends AdListener {
    public final BannerAdListener callback;
    public final Activity activity;

    public HuaweiBannerListener(BannerAdListener bannerAdListener, Activity activity) {
        this.callback = bannerAdListener;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed(int errorCode) {
        BannerAdManager.loadTencentBanner(activity, callback);
    }

    @Override
    public void onAdLeave() {
    }

    @Override
    public void onAdLoaded() {
        // Hands the caller the shared huaweiBannerView, which is set before loadAd starts. The
        // listener's onAdClicked(View) is its slot for the loaded Huawei banner: each screen places
        // the view there at 6.3:1 (the 360x57 size), and nothing else calls it.
        callback.onAdClicked(BannerAdManager.huaweiBannerView);
    }

    @Override
    public void onAdOpened() {
    }
}
