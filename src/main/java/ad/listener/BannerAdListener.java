/*
 * Callback contract for banner ads: the received banner view, plus show, click and close events.
 */
package ad.listener;

import android.view.View;

import com.qq.e.ads.banner2.UnifiedBannerView;

public interface BannerAdListener {
    void onAdShown(final View adContainerView);

    void onAdReceived(final UnifiedBannerView bannerView);

    void onAdClicked(View adContainerView);

    void onADClosed();
}
