/*
 * Answers the two choices in the reward-video hint dialog on the avatar-set screen. Choosing the
 * ad starts a rewarded ad through RewardAdHelper with an AvatarSetResultCallback for the same set,
 * and that callback handles the outcome when the ad ends. Choosing VIP opens the VIP page for a
 * logged-in user. For a logged-out user it shows the login dialog instead and does not open the
 * page.
 */
package app.avatar.callback;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.activity.AvatarSetActivity;

import ads.splash.RewardAdHelper;
import app.avatar2.AvatarSet;
import app.session.UserManager;

import java.util.Objects;

public class AvatarSetRewardCallback implements RewardVideoHintDialog.RewardListener { // 定义了AvatarSetRewardCallback类，并实现了RewardVideoHintDialog.RewardListener接口

    public final AvatarSetActivity activity; // public final 属性：定义了公有的final属性，用于存储AvatarSetActivity对象
    public final AvatarSet avatarSetInfo; // public final 属性：定义了公有的final属性，用于存储AvatarSet对象

    public AvatarSetRewardCallback(AvatarSetActivity avatarSetActivity, AvatarSet avatarSet) { // 构造函数：通过传递AvatarSetActivity对象和AvatarSet对象，初始化了AvatarSetRewardCallback对象
        this.activity = avatarSetActivity;
        this.avatarSetInfo = avatarSet;
    }

    /**
     * 展示激励广告
     */
    @Override
    public void onShowRewardAd() { // 重写了RewardVideoHintDialog.RewardListener接口的onShowRewardAd()方法，在展示激励广告时执行对应的操作
        AvatarSetActivity avatarSetActivity = this.activity; // 获取AvatarSetActivity对象
        AvatarSet avatarSet = this.avatarSetInfo; // 获取AvatarSet对象
        int i = AvatarSetActivity.defaultIndex; // 获取defaultIndex值
        Objects.requireNonNull(avatarSetActivity); // 判空
        // A new result callback is made for each ad and carries the set this listener was built
        // with, so the reward is tied to that set.
        RewardAdHelper.showRewardAd(avatarSetActivity, new AvatarSetResultCallback(avatarSetActivity, avatarSet)); // 调用RewardAdHelper中的showRewardAd方法，展示激励广告，并在结果回调中执行对应的操作
    }

    /**
     * 打开VIP
     */
    @Override
    public void onOpenVip() {
        boolean z; // 定义一个布尔型变量z，用于判断用户是否已经登录
        FragmentActivity avatarSetActivity = this.activity; // 获取AvatarSetActivity对象
        int initialIndex = AvatarSetActivity.defaultIndex; // 获取defaultIndex值
        Objects.requireNonNull(avatarSetActivity); // 判空
        // The z flag records whether a user was logged in. OpenVipActivity starts only in that
        // case, so a logged-out user gets just the login dialog from this click.
        if (UserManager.getLoginUser() != null) { // 判断当前用户是否已经登录
            z = true;
        } else {
            new UserLoginDialog().show(avatarSetActivity.getSupportFragmentManager(), "UserLoginDialog"); // 如果用户未登录，则弹出登录对话框
            z = false;
        }
        if (z) {
            // 用户已经登录，跳转到VIP页面
            this.activity.startActivity(new Intent(this.activity, OpenVipActivity.class));
        }
    }
}
