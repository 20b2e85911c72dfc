/*
 * Places banner ads into the font converter screen's bannerContainer. The shown, received and
 * clicked callbacks share one routine, run only for a view with no parent: size the container to
 * the full screen width, set its height to that width divided by a ratio, make it visible, empty
 * it and add the view. The ratio is 4 when shown, 6.4 for a received UnifiedBannerView and 6.3
 * when clicked. Closing only empties the container.
 */
package app.avatar.callback;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.ScreenUtils;
import com.priderix.avatar.view.activity.FontConverterDetailActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ad.listener.BannerAdListener;
import app.share.ErrorLogger;

public class FontConverterBannerListener implements BannerAdListener {

    public final FontConverterDetailActivity activity;

    public FontConverterBannerListener(FontConverterDetailActivity activity) {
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
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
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
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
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
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeAllViews();
                    }
                    activity.binding.bannerContainer.addView(view);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onADClosed() {
        // Closing removes the ad views but leaves the container visible at its banner size. Errors
        // are passed to ErrorLogger instead of being thrown.
        try {
            if (activity.binding.bannerContainer.getChildCount() > 0) {
                activity.binding.bannerContainer.removeAllViews();
            }
        } catch (Exception e) {
            // 异常处理
            ErrorLogger.logError("onADClosed: 关闭Banner广告出错 ",e);
        }
    }
}
