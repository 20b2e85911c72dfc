package ads.splash;

import com.qq.e.ads.banner2.UnifiedBannerView;

import ad.listener.BannerAdCallback;
import ad.listener.BannerAdCallback2;
import ad.listener.BannerAdListener;

public class BannerAdHelper {

    /**
     * Carries the screen's BannerAdListener through a banner request, so the SDK listeners can hand
     * it the loaded banner and its close.
     */
    public static class BannerAdHolder implements BannerAdCallback, BannerAdCallback2 {
        public final BannerAdListener listener;

        public BannerAdHolder(BannerAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdReceived(UnifiedBannerView bannerView) {
            listener.onAdReceived(bannerView);
        }

        @Override
        public void onADClosed() {
            listener.onADClosed();
        }
    }
}
