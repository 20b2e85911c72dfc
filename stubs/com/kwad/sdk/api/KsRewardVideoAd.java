// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsRewardVideoAd: showing it opens the blank
// reward-video page (standin.RewardPage, an activity) and reports onVideoPlayStart, onRewardVerify
// and onVideoPlayEnd; closing the page reports onPageDismiss. Not served by any registry.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        AdPlaceholder.rewardPage(activity, () -> {
            if (l == null) return;
            l.onVideoPlayStart();
            l.onRewardVerify();
            l.onVideoPlayEnd();
        }, () -> {
            if (l != null) l.onPageDismiss();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
