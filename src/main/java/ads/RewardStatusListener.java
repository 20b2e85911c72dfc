/*
 * Tracks one reward ad display. onRewarded sets isReward, and on close the reward is granted only
 * if that flag was set, after which a new reward ad is loaded.
 */
package ads;

import android.app.Activity;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import ad.listener.RewardAdCallback;

public class RewardStatusListener extends RewardAdStatusListener {

    /**
     * This flag belongs to the instance and is never reset, so each display needs its own
     * listener.
     */
    public boolean isReward = false;

    public final Activity activity;
    public final RewardAdCallback callback;

    public RewardStatusListener(RewardAdCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onRewardAdOpened() {
    }

    @Override
    public void onRewardAdFailedToShow(int errorCode) {

    }

    @Override
    public void onRewardAdClosed() {
        if (isReward) {
            callback.onReward();
        }
        // The reload runs on every close, rewarded or not, so AdManager.rewardAd is replaced
        // before the next display.
        AdManager.loadRewardAd(activity);
    }

    @Override
    public void onRewarded(Reward reward) {
        isReward = true;
    }

}
