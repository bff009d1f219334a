/*
 * The class is abstract but no method is, so an anonymous subclass that overrides nothing ignores
 * every event.
 */
package callback;

/**
 * Outcome of showing a native/express ad in a container. Every member is optional, so a caller
 * overrides only what it handles.
 */
public abstract class AdCallback {

    /** The ad was shown (exposure). */
    public void onShow() {
    }

    /** The ad view was rendered and added to its container. */
    public void onRendered() {
    }

    public void onClosed() {
    }

    /** Load, render or show failed; the message says why. */
    public void onError(String error) {
    }
}
