/*
 * Puts banner ad views into the adContainer of an AvatarSetActivity binding and takes them out
 * again. onAdShown, onAdReceived and onAdClicked each run the same steps. If the view has no
 * parent, they size the container to full screen width with a height derived from that width, make
 * it visible, empty it, and then add the view. They differ only in the divisor used for the
 * height. onADClosed empties and hides the container, so it stays hidden until one of the other
 * three callbacks shows it again.
 */
package app.avatar.callback;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.ScreenUtils;
import com.priderix.avatar.view.activity.AvatarSetActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ad.listener.BannerAdListener;
import app.share.ErrorLogger;

public class AvatarSetBannerAdListener implements BannerAdListener { // 定义了AvatarSetBannerAdListener类，并实现了BannerAdListener接口

    public final AvatarSetActivity activity; // public final 属性：定义了公有的final属性，用于存储AvatarSetActivity对象

    public AvatarSetBannerAdListener(AvatarSetActivity avatarSetActivity) { // 构造函数：通过传递AvatarSetActivity对象，初始化了AvatarSetBannerAdListener对象
        this.activity = avatarSetActivity;
    }

    @Override
    public void onAdShown(View ad) { // 重写了BannerAdListener接口的onAdShown(View ad)方法
        // Only a view with no parent is placed. ViewGroup.addView throws IllegalStateException for
        // a view that already has a parent, so a view that is already placed is left alone.
        if (ad.getParent() == null) { // 判断广告是否已经被加入到父容器中
            // The container's existing params object is changed in place. The setLayoutParams call
            // below is what makes the container measure again with the new size.
            ViewGroup.LayoutParams layoutParams = this.activity.binding.adContainer.getLayoutParams(); // 获取广告容器视图的布局参数
            layoutParams.width = ScreenUtils.getScreenWidth(); // 将广告宽度设置为屏幕宽度
            // The height is a 4:1 ratio of the width, truncated by the int cast. On a
            // 1080-pixel-wide screen, 1080 / 4 = 270.
            layoutParams.height = (int) (((float) ScreenUtils.getScreenWidth()) / 4.0f); // 将广告高度设置为屏幕宽度的四分之一
            this.activity.binding.adContainer.setLayoutParams(layoutParams);
            // Any exception from the visibility, removal or add calls is caught and dropped, so
            // the callback returns normally and the container keeps whatever state it had reached.
            try {
                this.activity.binding.adContainer.setVisibility(View.VISIBLE); // 将广告容器视图设置为可见状态
                if (this.activity.binding.adContainer.getChildCount() > 0) { // 判断广告容器视图是否有子视图
                    // Emptying the container first means it holds exactly one ad view after
                    // addView, which replaces whatever an earlier callback put there.
                    this.activity.binding.adContainer.removeAllViews(); // 移除广告容器视图中的所有子视图
                }
                ViewParent parent = ad.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews(); // 清空广告视图原父容器中的子视图
                }
                this.activity.binding.adContainer.addView(ad); // 将广告视图加入到广告容器视图中
            } catch (Exception e) {} // 捕获异常
        }
    }

    @Override
    public void onAdReceived(UnifiedBannerView unifiedBannerView) { // 重写了BannerAdListener接口的onAdReceived(UnifiedBannerView unifiedBannerView)方法
        if (unifiedBannerView.getParent() == null) { // 判断广告是否已经被加入到父容器中
            ViewGroup.LayoutParams layoutParams = this.activity.binding.adContainer.getLayoutParams(); // 获取广告容器视图的布局参数
            layoutParams.width = ScreenUtils.getScreenWidth(); // 将广告宽度设置为屏幕宽度
            // This gives a 6.4:1 strip. On a 1080-pixel-wide screen, 1080 / 6.4 = 168.75, stored
            // as 168.
            layoutParams.height = (int) (((float) ScreenUtils.getScreenWidth()) / 6.4f); // 将广告高度设置为屏幕宽度除以6.4
            this.activity.binding.adContainer.setLayoutParams(layoutParams);
            try {
                this.activity.binding.adContainer.setVisibility(View.VISIBLE); // 将广告容器视图设置为可见状态
                if (this.activity.binding.adContainer.getChildCount() > 0) { // 判断广告容器视图是否有子视图
                    this.activity.binding.adContainer.removeAllViews(); // 移除广告容器视图中的所有子视图
                }
                ViewParent parent = unifiedBannerView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews(); // 清空广告视图原父容器中的子视图
                }
                this.activity.binding.adContainer.addView(unifiedBannerView); // 将广告视图加入到广告容器视图中
            } catch (Exception e) {} // 捕获异常
        }
    }

    @Override
    public void onAdClicked(View ad) { // 重写了BannerAdListener接口的onAdClicked(View ad)方法
        if (ad != null && ad.getParent() == null) { // 判断广告是否已经被加入到父容器中
            ViewGroup.LayoutParams layoutParams = this.activity.binding.adContainer.getLayoutParams(); // 获取广告容器视图的布局参数
            layoutParams.width = ScreenUtils.getScreenWidth(); // 将广告宽度设置为屏幕宽度
            // This gives a 6.3:1 strip. On a 1080-pixel-wide screen, 1080 / 6.3 ≈ 171.43, stored
            // as 171.
            layoutParams.height = (int) (((float) ScreenUtils.getScreenWidth()) / 6.3f); // 将广告高度设置为屏幕宽度除以6.3
            this.activity.binding.adContainer.setLayoutParams(layoutParams);
            try {
                this.activity.binding.adContainer.setVisibility(View.VISIBLE); // 将广告容器视图设置为可见状态
                if (this.activity.binding.adContainer.getChildCount() > 0) { // 判断广告容器视图是否有子视图
                    this.activity.binding.adContainer.removeAllViews(); // 移除广告容器视图中的所有子视图
                }
                ViewParent parent = ad.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews(); // 清空广告视图原父容器中的子视图
                }
                this.activity.binding.adContainer.addView(ad); // 将广告视图加入到广告容器视图中
            } catch (Exception e) {} // 捕获异常
        }
    }

    @Override
    public void onADClosed() { // 重写了BannerAdListener接口的onADClosed()方法，在广告被关闭时执行对应的操作
        try {
            // The container is hidden only when it held children. An already empty container keeps
            // its current visibility.
            if (this.activity.binding.adContainer.getChildCount() > 0) { // 判断广告容器视图是否有子视图
                this.activity.binding.adContainer.removeAllViews(); // 移除广告容器视图中的所有子视图
                this.activity.binding.adContainer.setVisibility(View.GONE); // 将广告容器视图设置为不可见状态
            }
        } catch (Exception e) {
            // In this method a failure is logged through ErrorLogger; the three show paths drop
            // their exceptions.
            ErrorLogger.logError("onADClosed: 关闭Banner广告出错 ", e);
        }
    }

}
