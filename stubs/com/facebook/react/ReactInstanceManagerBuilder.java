/*
 * Stand-in for React Native's ReactInstanceManagerBuilder (see ReactInstanceManager).
 */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

public class ReactInstanceManagerBuilder {

    private Application application;
    private Activity currentActivity;

    public ReactInstanceManagerBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ReactInstanceManagerBuilder setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
        return this;
    }

    /**
     * React Native also throws here without a JS bundle unless developer support is on.
     */
    public ReactInstanceManager build() {
        if (application == null) {
            throw new IllegalStateException("Application property has not been set with this builder");
        }
        return new ReactInstanceManager(application, currentActivity);
    }
}
