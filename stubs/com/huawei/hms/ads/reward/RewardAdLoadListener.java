// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.reward.RewardAdLoadListener. Not served by
// any registry.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
