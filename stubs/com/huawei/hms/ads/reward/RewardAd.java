// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.reward.RewardAd: loadAd reports
// onRewardedLoaded (or onRewardAdFailedToLoad before HwAds.init or without an ad id); show opens the
// blank reward-video page (standin.RewardPage, an activity) and reports onRewardAdOpened and
// onRewarded, and closing it reports onRewardAdClosed. An ad shows once. Not served by any registry.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

import standin.AdPlaceholder;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdPlaceholder.post(() -> {
            if (!HwAds.isInitialized() || !AdPlaceholder.hasId(adId)) {
                listener.onRewardAdFailedToLoad(3);
                return;
            }
            loaded = true;
            listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            listener.onRewardAdFailedToShow(2);
            return;
        }
        loaded = false;
        AdPlaceholder.rewardPage(activity, () -> {
            listener.onRewardAdOpened();
            listener.onRewarded(new Reward("", 1));
        }, listener::onRewardAdClosed);
    }
}
