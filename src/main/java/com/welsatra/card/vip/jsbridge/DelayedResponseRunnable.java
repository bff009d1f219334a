/*
 * Holds a finished reply so it can be posted to run later, then sends it through dispatchResult
 * with the same id, error and payload.
 */
package com.welsatra.card.vip.jsbridge;

/**
 * A reply sent later (after the other app had time to open).
 */
class DelayedResponseRunnable implements Runnable {

    final JsBridge bridge;
    final JsPayload payload;
    final String id;
    final JsError error;

    DelayedResponseRunnable(JsBridge bridge, JsPayload payload, String id, JsError error) {
        this.bridge = bridge;
        this.payload = payload;
        this.id = id;
        this.error = error;
    }

    @Override
    public void run() {
        bridge.dispatchResult(id, error, payload);
    }
}
