/*
 * Bridges a KsAdSDK reward video's events. Reward verification is passed on as onReward, and
 * dismissing the page starts loading the next reward video through the manager with its stored
 * sceneId.
 */
package ads;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.listener.RewardAdCallback;

public class KsRewardListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final KsAdManager manager;
    public final RewardAdCallback callback;

    public KsRewardListener(KsAdManager httpsAdManager, RewardAdCallback rewardAdCallback) {
        this.manager = httpsAdManager;
        this.callback = rewardAdCallback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onPageDismiss() {
        // Reloading here keeps KsAdManager.rewardVideoAd filled for the next show. loadRewardVideo
        // sets the field to null until the new ad arrives.
        manager.loadRewardVideo(manager.sceneId);
    }

    @Override
    public void onVideoPlayError(int code, int extra) {

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoSkipToEnd(long l) {

    }

    @Override
    public void onRewardVerify() {
        // Only onRewardVerify grants the reward. Step and extra-reward events are left empty.
        callback.onReward();
    }

    @Override
    public void onRewardStepVerify(int i, int i1) {

    }

    @Override
    public void onExtraRewardVerify(int rewardAmount) {

    }
}
