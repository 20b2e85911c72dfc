/*
 * Places banner ads into the nickname screen's bannerContainer. Three callbacks size the container
 * to the full screen width, with a height derived from that width. Each then makes the container
 * visible, clears any earlier banner and adds the new view. A close removes the banner and hides
 * the container. Each attach path acts only on a view with no parent yet, and exceptions while
 * attaching are dropped.
 */
package app.avatar.callback;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.ScreenUtils;
import com.priderix.avatar.view.activity.NickNameActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ad.listener.BannerAdListener;
import app.share.ErrorLogger;

public class NickNameBannerAdListener implements BannerAdListener {
    public final NickNameActivity activity;

    public NickNameBannerAdListener(NickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown(View adView) {
        // A view that already has a parent is left where it is, so repeated callbacks for an
        // attached banner do nothing.
        if (adView.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = activity.binding.bannerContainer.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            // Height is a quarter of the width: on a 1080 px wide screen the container becomes
            // 1080 by 270.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth()/4f));
            activity.binding.bannerContainer.setLayoutParams(layoutParams);
            try {
                activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                if (activity.binding.bannerContainer.getChildCount() > 0) {
                    // Old children are removed first so the new banner replaces the previous one
                    // rather than stacking under it.
                    activity.binding.bannerContainer.removeAllViews();
                }
                final ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {

                    ((ViewGroup) parent).removeAllViews();
                }
                activity.binding.bannerContainer.addView(adView);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onAdReceived(UnifiedBannerView unifiedBannerView) {
        if (unifiedBannerView.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = activity.binding.bannerContainer.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            // Width divided by 6.4: 1080 px gives 168.75, which the int cast truncates to 168.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth() / 6.4f));
            activity.binding.bannerContainer.setLayoutParams(layoutParams);
            try {
                activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                if (activity.binding.bannerContainer.getChildCount() > 0) {
                    activity.binding.bannerContainer.removeAllViews();
                }
                final ViewParent parent = unifiedBannerView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
                activity.binding.bannerContainer.addView(unifiedBannerView);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onAdClicked(View adView) {
        if (adView != null && adView.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = activity.binding.bannerContainer.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            // Width divided by 6.3: 1080 px gives about 171.4, stored as 171.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth() / 6.3f));
            activity.binding.bannerContainer.setLayoutParams(layoutParams);
            try {
                activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                if (activity.binding.bannerContainer.getChildCount() > 0) {
                    activity.binding.bannerContainer.removeAllViews();
                }
                final ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
                activity.binding.bannerContainer.addView(adView);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onADClosed() {
        try {
            // The container is hidden only when it held a banner; an empty container keeps its
            // current visibility.
            if (activity.binding.bannerContainer.getChildCount() > 0) {
                activity.binding.bannerContainer.removeAllViews();
                activity.binding.bannerContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so a close never propagates an exception to
            // the ad callback.
            ErrorLogger.logError("onADClosed: 关闭Banner广告出错 ", e);
        }
    }
}
