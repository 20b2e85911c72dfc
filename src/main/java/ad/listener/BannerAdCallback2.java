package ad.listener;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A Tencent banner request's callback: told when the banner view has its ad, and when it closes.
 */
public interface BannerAdCallback2 {
    default void onAdReceived(UnifiedBannerView bannerView) {
    }

    default void onADClosed() {
    }
}
