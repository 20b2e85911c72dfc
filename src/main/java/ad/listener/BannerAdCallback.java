package ad.listener;

/**
 * A Toutiao banner request's callback: told when the banner fails to load.
 */
public interface BannerAdCallback {
    default void onAdError() {
    }
}
