/*
 * Finds the activity behind the bridge host's context and adds FLAG_FULLSCREEN to its window,
 * which hides the status bar. Without an activity, nothing happens.
 */
package com.welsatra.card.vip.jsbridge;

import android.app.Activity;
import android.view.WindowManager;

import com.welsatra.card.vip.utils.ActivityUtils;

/**
 * Hides the status bar: the page's screen goes full screen.
 */
class HideStatusBarRunnable implements Runnable {

    final JsBridge bridge;

    HideStatusBarRunnable(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        Activity activity = ActivityUtils.getActivity(JsBridge.unwrapContext(bridge.bridgeHost));
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
