/*
 * Completes the rewarded-ad path of the friends-circle signature screen. On reward it copies the
 * signature and sets a flag for today. On failure it shows a toast.
 */
package app.avatar.callback;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.FriendsCircleSignatureActivity;

import ad.listener.RewardAdCallback;
import app.util.CommonUtils;

public class FriendsCircleSaveCallback implements RewardAdCallback { // 定义了FriendsCircleSaveCallback类，并实现了RewardAdCallback接口

    public final FriendsCircleSignatureActivity activity; // public final 属性：定义了公有的final属性，用于存储FriendsCircleSignatureActivity对象

    public FriendsCircleSaveCallback(FriendsCircleSignatureActivity friendsCircleSignatureActivity) { // 构造函数：通过传递FriendsCircleSignatureActivity对象，初始化了FriendsCircleSaveCallback对象
        this.activity = friendsCircleSignatureActivity;
    }

    @Override
    public void onRewarded() { // 重写了RewardAdCallback接口的onRewarded()方法，在广告奖励发放成功时执行对应的操作
        FriendsCircleSignatureActivity friendsCircleSignatureActivity = this.activity;
        int i = FriendsCircleSignatureActivity.initialMode; // 获取initialMode值
        // The copy is done first. The flag is then written with the same prefix and the same
        // CommonUtils.getTodayDate() value that FriendsCircleClickListener joins for its daily
        // check.
        friendsCircleSignatureActivity.copySignature(); // 复制签名
        SPUtils instance = SPUtils.getInstance();
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix("friends_circle_signature", CommonUtils.getTodayDate(), instance, true);

    }

    @Override
    public void onFailed() { // 重写了RewardAdCallback接口的onFailed()方法，在广告播放失败时执行对应的操作
        ToastUtils.showShort(2131886890);
    }
}
