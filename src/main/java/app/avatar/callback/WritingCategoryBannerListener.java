/*
 * Places banner ads into the writing category screen's bannerContainer. The shown, received and
 * clicked callbacks share one routine, run only for a view with no parent: size the container to
 * the full screen width, set its height to that width divided by a ratio, make it visible, empty
 * it and add the view. The ratio is 4 when shown, 6.4 for a received UnifiedBannerView and 6.3
 * when clicked. Closing empties the container and also hides it.
 */
package app.avatar.callback;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.priderix.avatar.view.activity.WritingCategoryActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ad.listener.BannerAdListener;
import app.share.ErrorLogger;

public class WritingCategoryBannerListener implements BannerAdListener {

    public final WritingCategoryActivity activity;

    public WritingCategoryBannerListener(WritingCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown(View view) {
        // A view that is already attached is left where it is, and the container is not touched.
        if (view.getParent() == null) {
            // 当广告成功展现时调用
            ViewGroup.LayoutParams layoutParams = activity.binding.bannerContainer.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            // Example: a screen width of 1080 px gives a height of 1080 / 4 = 270.
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 4F);
            activity.binding.bannerContainer.setLayoutParams(layoutParams);
            // Exceptions while attaching are caught and dropped. The layout params set above stay
            // in place either way.
            try {
                activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                if (activity.binding.bannerContainer.getChildCount() > 0) {
                    activity.binding.bannerContainer.removeAllViews();
                }
                if (view.getParent() != null) {
                    ((ViewGroup)view.getParent()).removeView(view);
                }
                activity.binding.bannerContainer.addView(view);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onAdReceived(UnifiedBannerView view) {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = activity.binding.bannerContainer.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            // Example: 1080 / 6.4 = 168.75, which the int cast truncates to 168.
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 6.4F);
            activity.binding.bannerContainer.setLayoutParams(layoutParams);
            try {
                activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                if (activity.binding.bannerContainer.getChildCount() > 0) {
                    activity.binding.bannerContainer.removeAllViews();
                }
                if (view.getParent() != null) {
                    ((ViewGroup)view.getParent()).removeView(view);
                }
                activity.binding.bannerContainer.addView(view);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onAdClicked(View view) {
        // Unlike the other two callbacks, a null view is ignored here.
        if (view != null) {
            if (view.getParent() == null) {
                ViewGroup.LayoutParams layoutParams = activity.binding.bannerContainer.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth();
                // Example: 1080 / 6.3 ≈ 171.43, which truncates to 171.
                layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 6.3F);
                activity.binding.bannerContainer.setLayoutParams(layoutParams);
                try {
                    activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                    if (activity.binding.bannerContainer.getChildCount() > 0) {
                        activity.binding.bannerContainer.removeAllViews();
                    }
                    if (view.getParent() != null) {
                        ((ViewGroup)view.getParent()).removeView(view);
                    }
                    activity.binding.bannerContainer.addView(view);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onADClosed() {
        try {
            // The container is hidden only when it had children. An already empty container keeps
            // its current visibility. Errors are passed to ErrorLogger instead of being thrown.
            if (activity.binding.bannerContainer.getChildCount() > 0) {
                activity.binding.bannerContainer.removeAllViews();
                activity.binding.bannerContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // 异常处理
            ErrorLogger.logError("onADClosed: 关闭Banner广告出错 ",e);
        }
    }
}
