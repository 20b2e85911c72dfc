/*
 * Receives the outcome of a rewarded ad shown for one avatar set. On reward it passes the set to a
 * runnable that runs on the activity's main thread. On failure it shows a toast.
 */
package app.avatar.callback;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.AvatarSetActivity;

import ad.listener.RewardAdCallback;
import app.avatar2.AvatarSet;

public class AvatarSetResultCallback implements RewardAdCallback { // 定义了AvatarSetResultCallback类，并实现了RewardAdCallback接口

    public final AvatarSetActivity activity; // public final 属性：定义了公有的final属性，用于存储AvatarSetActivity对象
    /**
     * The set captured when the ad was requested. It is passed on unchanged at reward time.
     */
    public final AvatarSet avatarSetInfo; // public final 属性：定义了公有的final属性，用于存储AvatarSet对象

    public AvatarSetResultCallback(AvatarSetActivity avatarSetActivity, AvatarSet avatarSet) { // 构造函数：通过传递AvatarSetActivity对象和AvatarSet对象，初始化了AvatarSetResultCallback对象
        this.activity = avatarSetActivity;
        this.avatarSetInfo = avatarSet;
    }

    @Override
    public void onRewarded() { // 重写了RewardAdCallback接口的onRewarded()方法，在广告奖励发放成功时执行对应的操作
        Activity activity = this.activity;
        final AvatarSet avatarSet = this.avatarSetInfo;
        // runOnUiThread runs the runnable at once when called on the main thread and posts it
        // otherwise, so the runnable always runs on the main thread, whichever thread reports the
        // reward.
        activity.runOnUiThread(new androidx.constraintlayout.motion.widget.HostArgDispatchRunnable(this, avatarSet));
    }

    @Override
    public void onFailed() { // 重写了RewardAdCallback接口的onFailed()方法，在广告播放失败时执行对应的操作
        ToastUtils.showShort(2131886890);
    }
}
