/*
 * Wraps a ready-made script so it can be posted and run later on the host. Only script is read
 * when it runs; event and params are kept beside it.
 */
package com.welsatra.card.vip.jsbridge;

import java.util.Map;

/**
 * Runs a built onNativeNotice script in the page.
 */
class NativeNotificationRunnable implements Runnable {

    final String event;
    final Map<String, Object> params;
    final BridgeHost host;
    final String script;

    NativeNotificationRunnable(String event, Map<String, Object> params, BridgeHost host, String script) {
        this.event = event;
        this.params = params;
        this.host = host;
        this.script = script;
    }

    @Override
    public void run() {
        // The script is passed on unchanged, so the caller that built it decides what the page
        // receives.
        host.evaluateJavascript(script);
    }
}
