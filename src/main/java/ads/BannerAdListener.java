package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.listener.BannerAdCallback;
import ads.splash.BannerAdHelper.BannerAdHolder;

public class BannerAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final BannerAdCallback callback;

    /**
     * The manager argument is not stored.
     */
    public BannerAdListener(AdManager2 manager, BannerAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // Each click adds one to the stored BANNER_AD count. Once shouldShowAd reports false, the
        // banner is closed through the holder. callback must be a BannerAdHolder here, because it
        // is cast without a null check.
        AdManager2.setDailyCount("BANNER_AD", AdManager2.getDailyCount("BANNER_AD") + 1);
        if (!AdManager2.shouldShowAd("BANNER_AD")) {
            ((BannerAdHolder) callback).listener.onADClosed();
        }
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The rendered view is forwarded only when both the callback and the view are non-null.
        if (callback != null) {
            BannerAdHolder holder = (BannerAdHolder) callback;
            if (view != null) {
                holder.listener.onAdShown(view);
            }
        }
    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }
}
