// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTRewardVideoAd: showing it
// opens the blank reward-video page (standin.RewardPage, an activity) and reports onAdShow, the
// reward (onRewardVerify, onRewardArrived) and onVideoComplete; closing the page reports onAdClose.
// Not served by any registry.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import standin.AdPlaceholder;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        AdPlaceholder.rewardPage(activity, () -> {
            if (l == null) return;
            l.onAdShow();
            l.onRewardVerify(true, 1, "", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
            l.onVideoComplete();
        }, () -> {
            if (l != null) l.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
