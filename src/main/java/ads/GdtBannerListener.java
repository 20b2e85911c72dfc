/*
 * Passes two events of a Tencent unified banner to the request's BannerAdCallback2: the received
 * banner view and its close. Every other SDK event is ignored. The manager is kept only so the
 * banner view can be read from it.
 */
package ads;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import ad.listener.BannerAdCallback2;

/**
 * Bridges a Tencent banner's events to its request's callback: the received banner view, and its
 * close.
 */
public class GdtBannerListener implements UnifiedBannerADListener {
    public final GdtAdManager manager;
    public final BannerAdCallback2 callback;

    public GdtBannerListener(GdtAdManager manager, BannerAdCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onNoAD(AdError error) {
    }

    @Override
    public void onADReceive() {
        // The view is read from the manager when this event arrives, so the callback gets whatever
        // bannerView the manager holds at that moment.
        callback.onAdReceived(manager.bannerView);
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
        callback.onADClosed();
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }
}
