/*
 * Stand-in for React Native's ReactInstanceManager (RN runtime: a JS renderer with native libraries
 * that can't run here). It keeps the host state the app drives; no JS is loaded.
 */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

public class ReactInstanceManager {

    private final Application application;
    private Activity currentActivity;
    private boolean hostResumed;

    ReactInstanceManager(Application application, Activity currentActivity) {
        this.application = application;
        this.currentActivity = currentActivity;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        hostResumed = true;
    }

    public void onHostPause() {
        hostResumed = false;
    }
}
