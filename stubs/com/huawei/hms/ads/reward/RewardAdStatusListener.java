// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.reward.RewardAdStatusListener. Not served
// by any registry.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
    public void onRewardAdClosed() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewardAdOpened() {
    }

    public void onRewarded(Reward reward) {
    }
}
