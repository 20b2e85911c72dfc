/*
 * Answers the reward-video hint dialog on the friends-circle signature screen. Choosing the ad
 * starts a rewarded ad through RewardAdHelper with a FriendsCircleSaveCallback, which copies the
 * signature and records today's flag when the reward arrives. Choosing VIP opens the VIP page only
 * for a logged-in user; a logged-out user gets the login dialog instead.
 */
package app.avatar.callback;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.activity.FriendsCircleSignatureActivity;

import ads.splash.RewardAdHelper;
import app.session.UserManager;

import java.util.Objects;

public class FriendsCircleRewardCallback implements RewardVideoHintDialog.RewardListener { // 定义了FriendsCircleRewardCallback类，并实现了RewardVideoHintDialog.RewardListener接口

    public final FriendsCircleSignatureActivity activity; // public final 属性：定义了公有的final属性，用于存储FriendsCircleSignatureActivity对象

    public FriendsCircleRewardCallback(FriendsCircleSignatureActivity friendsCircleSignatureActivity) { // 构造函数：通过传递FriendsCircleSignatureActivity对象，初始化了FriendsCircleRewardCallback对象
        this.activity = friendsCircleSignatureActivity;
    }

    /**
     * 播放广告
     */
    @Override
    public void onShowRewardAd() { // 重写了RewardVideoHintDialog.RewardListener接口的onShowRewardAd()方法，在展示激励广告时执行对应的操作
        FriendsCircleSignatureActivity friendsCircleSignatureActivity = this.activity; // 获取FriendsCircleSignatureActivity对象
        int i = FriendsCircleSignatureActivity.initialMode; // 获取initialMode值
        Objects.requireNonNull(friendsCircleSignatureActivity); // 判空
        // The save callback is bound to the same activity, so the copy at reward time acts on this
        // screen.
        RewardAdHelper.showRewardAd(friendsCircleSignatureActivity, new FriendsCircleSaveCallback(friendsCircleSignatureActivity)); // 调用RewardAdHelper中的showRewardAd方法，播放奖励广告，并在结果回调中执行对应的操作
    }

    /**
     * 打开VIP
     */
    @Override
    public void onOpenVip() {
        boolean z; // 定义一个布尔型变量z，用于判断用户是否已经登录
        FragmentActivity friendsCircleSignatureActivity = this.activity; // 获取FriendsCircleSignatureActivity对象
        int i = FriendsCircleSignatureActivity.initialMode; // 获取initialMode值
        Objects.requireNonNull(friendsCircleSignatureActivity); // 判空
        // The z flag records whether a user was logged in. OpenVipActivity starts only in that
        // case, so for a logged-out user this click ends with the login dialog alone.
        if (UserManager.getLoginUser() != null) { // 判断当前用户是否已经登录
            z = true;
        } else {
            new UserLoginDialog().show(friendsCircleSignatureActivity.getSupportFragmentManager(), "UserLoginDialog"); // 如果用户未登录，则弹出登录对话框
            z = false;
        }
        if (z) {
            // 用户已经登录，跳转到VIP页面
            this.activity.startActivity(new Intent(this.activity, OpenVipActivity.class));
        }
    }
}
