/*
 * One shared router whose methods that touch the instance are synchronized, so two activities
 * asking at once still get a single instance. Each request records the activity that asked. When
 * the app returns from the background, the host resumes on the activity recorded last.
 */
package com.welsatra.card.vip.reactnative.base;

import android.app.Activity;

import com.facebook.react.ReactInstanceManager;
import com.welsatra.card.vip.jsbridge.BridgeHost;

/**
 * Owns the one React Native instance that the app's RN pages share, created with the first activity
 * that asks for it, and follows the app between foreground and background.
 */
public class ReactNativeRouter {

    private static final ReactNativeRouter INSTANCE = new ReactNativeRouter();

    private ReactInstanceManager reactInstanceManager;
    /**
     * A strong reference to the last activity that asked. It is read only when the app returns,
     * and is skipped then if it is finishing.
     */
    private Activity lastActivity;

    private ReactNativeRouter() {
    }

    public static ReactNativeRouter getInstance() {
        return INSTANCE;
    }

    public synchronized ReactInstanceManager getReactInstanceManager(Activity activity) {
        lastActivity = activity;
        if (reactInstanceManager == null) {
            // Built once with the first asking activity's application and activity; later callers
            // get the same instance and only replace lastActivity.
            reactInstanceManager = ReactInstanceManager.builder()
                    .setApplication(activity.getApplication())
                    .setCurrentActivity(activity)
                    .build();
        }
        return reactInstanceManager;
    }

    /**
     * Pauses the RN host when the app goes to the background and resumes it on the last activity
     * that asked for the instance when the app comes back.
     */
    public synchronized void setInBackground(boolean inBackground) {
        // Before any page has asked, there is nothing to pause or resume.
        if (reactInstanceManager == null) {
            return;
        }
        if (inBackground) {
            reactInstanceManager.onHostPause();
        } else if (lastActivity != null && !lastActivity.isFinishing()) {
            reactInstanceManager.onHostResume(lastActivity);
        }
    }

    /**
     * Hands a web page's bridge call to the RN modules; false when none takes it. The RN runtime
     * here loads no JS and registers no module, so none does.
     */
    public boolean dispatch(BridgeHost host, String responseId, String command, String paramsJson, int bizCode) {
        return false;
    }
}
