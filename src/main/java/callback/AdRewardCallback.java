/*
 * Reward, cancel and error must be implemented; the start and dismissed hooks default to no-ops,
 * so implementers may leave them out.
 */
package callback;

/**
 * Outcome of one reward video show: the caller gets at most one of reward, cancel or error.
 */
public interface AdRewardCallback {

    /** The video was watched and the reward verified. */
    void onReward();

    /** Closed before the reward. */
    void onCancel();

    void onError(String error);

    /** The video started to play. */
    default void onStartShowAd() {
    }

    default void onDismissed() {
    }
}
