/*
 * Handles the two buttons of the friends-circle signature screen. Mode 0 closes the screen. Any
 * other mode copies the preview text as the signature when one of three conditions holds: it is
 * the first use, the date-suffixed flag for today is set, or the user is a VIP. Otherwise it shows
 * the reward-video hint dialog, and its FriendsCircleRewardCallback takes over.
 */
package app.avatar.callback;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.activity.FriendsCircleSignatureActivity;

import app.session.UserManager;
import app.util.CommonUtils;

public final class FriendsCircleClickListener implements View.OnClickListener { // 定义了FriendsCircleClickListener类，并实现了View.OnClickListener接口

    public final FriendsCircleSignatureActivity activity; // public final 属性：定义了公有的final属性，用于存储FriendsCircleSignatureActivity对象
    public final int mode; // public final 属性：定义了公有的final属性，用于表示切换不同的点击事件

    public FriendsCircleClickListener(FriendsCircleSignatureActivity friendsCircleSignatureActivity, int i) { // 构造函数：通过传递FriendsCircleSignatureActivity对象和int类型的参数，初始化了FriendsCircleClickListener对象
        this.mode = i;
        this.activity = friendsCircleSignatureActivity;
    }

    @Override
    public final void onClick(View view) { // 重写了View.OnClickListener接口的onClick(View view)方法，在用户点击视图时执行对应的操作
        switch (this.mode) { // switch语句：根据mode属性的不同，切换不同的点击事件
            case 0: // 如果mode属性为0，执行对应的操作
                Activity activity2 = this.activity;
                int i = FriendsCircleSignatureActivity.initialMode;
                activity2.finish();
                return;
            default: // 如果mode属性为其他值，执行对应的操作
                FriendsCircleSignatureActivity activity = this.activity;
                // The preview text is stored on the activity before any branch runs, so it is set
                // even when the reward dialog appears instead of a copy.
                activity.signatureText = activity.binding.signaturePreview.getText().toString(); // 获取signatureText值
                // The flag defaults to true when it is absent, so the very first click copies for
                // free and then sets the flag to false. Later clicks fall through to the daily
                // check and the VIP check.
                if (SPUtils.getInstance().getBoolean("is_first_friends_circle_signature", true)) { // 判断is_first_friends_circle_signature值是否为true
                    activity.copySignature();
                    SPUtils.getInstance().put("is_first_friends_circle_signature", false); // 将is_first_friends_circle_signature值设置为false
                } else if (SPUtils.getInstance().getBoolean("friends_circle_signature" + CommonUtils.getTodayDate(), false)) { // 判断friends_circle_signature值是否为true
                    activity.copySignature();
                } else if (UserManager.isVip()) { // 判断用户是否为VIP用户
                    activity.copySignature();
                } else { // 否则弹出激励视频提示对话框
                    RewardVideoHintDialog rewardVideoHintDialog = new RewardVideoHintDialog();
                    rewardVideoHintDialog.show(activity.getSupportFragmentManager(), "RewardVideoHintDialog");
                    // The listener is set right after show(). The callback built for this activity
                    // runs either the rewarded ad or the VIP flow.
                    rewardVideoHintDialog.listener = new FriendsCircleRewardCallback(activity);
                }
                return;
        }
    }
}
