package ad.listener;

/**
 * The result of a reward video. The ad code reports a reward with onReward (or onRewarded) and no
 * reward with onLoadFailed (or onClosed); each screen's callback overrides the one name it uses for
 * each result, and every other name leads down its chain to it.
 */
public interface RewardAdCallback {
    default void onReward() {
        onRewarded();
    }

    default void onRewarded() {
        onRewardEarned();
    }

    default void onRewardEarned() {
        onRewardGranted();
    }

    default void onRewardGranted() {
        onRewardSuccess();
    }

    default void onRewardSuccess() {
        onSaveConfirmed();
    }

    default void onSaveConfirmed() {
        onConvertSuccess();
    }

    default void onConvertSuccess() {
        onRewardAdCompleted();
    }

    default void onRewardAdCompleted() {
        onSuccess();
    }

    default void onSuccess() {
    }

    default void onLoadFailed() {
        onClosed();
    }

    default void onClosed() {
        onRewardFailed();
    }

    default void onRewardFailed() {
        onFailed();
    }

    default void onFailed() {
        onConvertError();
    }

    default void onConvertError() {
        onRewardAdFailed();
    }

    default void onRewardAdFailed() {
        onRewardFail();
    }

    default void onRewardFail() {
        onFailure();
    }

    default void onFailure() {
    }
}
