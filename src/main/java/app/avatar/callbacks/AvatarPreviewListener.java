/*
 * Reward-ad callback for the avatar preview: when the reward is granted it saves the preview
 * through the fragment's saveToAlbum, then stores a true flag built from the save_diy_avatar
 * prefix and today's date; when the reward fails it only shows a toast.
 */
package app.avatar.callbacks;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import ad.listener.RewardAdCallback;
import app.util.CommonUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.fragment.AvatarPreviewFragment;

/**
 * 观看试用广告的监听器
 */
public class AvatarPreviewListener implements RewardAdCallback {

    public final AvatarPreviewFragment fragment;

    public AvatarPreviewListener(AvatarPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardGranted() {
        fragment.saveToAlbum(fragment.args);
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix("save_diy_avatar", CommonUtils.getTodayDate(), SPUtils.getInstance(), true);
    }

    @Override
    public void onRewardFailed() {
        ToastUtils.showShort(R.string.click_later);
    }
}
