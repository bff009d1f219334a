/*
 * Both methods are abstract, so every implementer must handle failure and completion.
 */
package callback;

/**
 * Outcome of showing an interstitial: it failed (with the reason) or it was shown and closed.
 */
public interface AdShowCallback {

    void onFailed(String desc);

    void onCompleted();
}
