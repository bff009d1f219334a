/*
 * Builds the callback script for the id, error and payload and runs it in the host page.
 */
package com.welsatra.card.vip.jsbridge;

/**
 * Hands a call's reply to the page: the receiver's universialCallBack(id, error, payload).
 */
class DispatchRunnable implements Runnable {

    final JsBridge bridge;
    final String id;
    final JsError error;
    final JsPayload payload;

    DispatchRunnable(JsBridge bridge, String id, JsError error, JsPayload payload) {
        this.bridge = bridge;
        this.id = id;
        this.error = error;
        this.payload = payload;
    }

    @Override
    public void run() {
        String script = JsBridge.buildCallbackScript(id, error, payload);
        // An empty script is skipped rather than evaluated.
        if (!script.isEmpty()) {
            bridge.bridgeHost.evaluateJavascript(script);
        }
    }
}
