/*
 * Finishes the activity behind the bridge host's context when it is a BaseWebViewActivity; any
 * other activity, or none, is left open. run and the static close share this path.
 */
package com.welsatra.card.vip.jsbridge;

import android.app.Activity;

import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.utils.ActivityUtils;

/**
 * Closes the web page screen the page is on (a tab page stays: its screen is the main one).
 */
class CloseWebviewRunnable implements Runnable {

    final JsBridge bridge;

    CloseWebviewRunnable(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        close(bridge);
    }

    static void close(JsBridge bridge) {
        Activity activity = ActivityUtils.getActivity(JsBridge.unwrapContext(bridge.bridgeHost));
        // A null activity also fails instanceof, so a context with no activity does nothing.
        if (activity instanceof BaseWebViewActivity) {
            activity.finish();
        }
    }
}
