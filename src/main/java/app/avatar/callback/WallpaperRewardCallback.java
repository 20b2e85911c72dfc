/*
 * Answers the reward-video hint dialog on the wallpaper screen. Choosing the ad starts a rewarded
 * ad through RewardAdHelper with a WallpaperSaveCallback for this activity. Choosing VIP shows the
 * login dialog to a logged-out user and returns; for a logged-in user it opens the VIP page.
 */
package app.avatar.callback;

import android.content.Intent;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity;

import ads.splash.RewardAdHelper;
import app.session.UserManager;

import java.util.Objects;

public class WallpaperRewardCallback implements RewardVideoHintDialog.RewardListener { // 定义了WallpaperRewardCallback类，并实现了RewardVideoHintDialog.RewardListener接口

    public final SmallEarsWallpaperActivity activity; // public final 属性：定义了公有的final属性，用于存储SmallEarsWallpaperActivity对象

    public WallpaperRewardCallback(SmallEarsWallpaperActivity smallEarsWallpaperActivity) { // 构造函数：通过传递SmallEarsWallpaperActivity对象，初始化了WallpaperRewardCallback对象
        this.activity = smallEarsWallpaperActivity;
    }

    /**
     * 播放广告
     */
    @Override
    public void onShowRewardAd() { // 重写了RewardVideoHintDialog.RewardListener接口的onShowRewardAd()方法，在奖励视频广告展示时执行对应的操作
        SmallEarsWallpaperActivity smallEarsWallpaperActivity = this.activity; // 获取SmallEarsWallpaperActivity对象
        int i = SmallEarsWallpaperActivity.DEFAULT_POSITION; // 获取DEFAULT_POSITION值
        Objects.requireNonNull(smallEarsWallpaperActivity); // 判空
        // The save callback, not this listener, acts on the outcome of the ad. This method only
        // starts the ad.
        RewardAdHelper.showRewardAd(smallEarsWallpaperActivity, new WallpaperSaveCallback(smallEarsWallpaperActivity)); // 调用RewardAdHelper中的showRewardAd方法，展示奖励视频广告，并在结果回调中执行对应的操作
    }

    /**
     * 打开VIP
     */
    @Override
    public void onOpenVip() { // 重写了RewardVideoHintDialog.RewardListener接口的onOpenVip()方法，在用户点击打开VIP按钮时执行对应的操作
        // The dialog tag here is userLoginDialog, while the other reward listeners use
        // UserLoginDialog. Fragment tags are matched exactly, so a lookup by one tag does not find
        // a dialog shown under the other.
        if (UserManager.getLoginUser() == null) {
            // 如果用户未登录，则弹出登录对话框
            new UserLoginDialog().show(this.activity.getSupportFragmentManager(), "userLoginDialog");
            return;
        }
        // 如果用户已登录，则跳转到VIP开通页面
        this.activity.startActivity(new Intent(this.activity, OpenVipActivity.class));
    }
}
