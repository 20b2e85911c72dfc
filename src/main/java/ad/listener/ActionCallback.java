package ad.listener;

/**
 * The answer of a background connectivity check (RewardAdHelper.runInBackground): success when the
 * network is available, failure when it is not. Callers implement onSuccess/onFailure; the check
 * reports through onNetworkAvailable/onNetworkUnavailable, which lead to them.
 */
public interface ActionCallback {
    void onSuccess();

    void onFailure();

    default void onNetworkAvailable() {
        onSuccess();
    }

    default void onNetworkUnavailable() {
        onFailure();
    }
}
