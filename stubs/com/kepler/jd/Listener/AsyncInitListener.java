/*
 * Stand-in for the JD Kepler SDK's init listener (the SDK can't run here).
 */
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
