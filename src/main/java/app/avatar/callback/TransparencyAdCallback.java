/*
 * Reward-ad result handler for the transparent nickname screen. A completed ad copies the empty
 * nickname and stores a true flag built from the "transparency_nickname" prefix and today's date.
 * TransparencyNicknameClick combines that same prefix and date to decide whether the copy is free
 * today. A failed ad only shows a toast.
 */
package app.avatar.callback;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.TransparencyNicknameActivity;

import ad.listener.RewardAdCallback;
import app.util.CommonUtils;

public class TransparencyAdCallback implements RewardAdCallback {
    public final TransparencyNicknameActivity activity;

    public TransparencyAdCallback(TransparencyNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardAdCompleted() {
        TransparencyNicknameActivity activity = this.activity;
        int i = TransparencyNicknameActivity.DEFAULT_POSITION;
        activity.copyEmptyNickname();
        SPUtils instance = SPUtils.getInstance();
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix("transparency_nickname", CommonUtils.getTodayDate(), instance, true);
    }

    @Override
    public void onRewardAdFailed() {
        ToastUtils.showShort(2131886890);
    }
}
