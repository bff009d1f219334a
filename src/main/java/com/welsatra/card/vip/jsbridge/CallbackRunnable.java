/*
 * Passes a page call's id, command and params to the bridge's dispatcher along with the bridge's
 * replier. With no dispatcher set, the call is dropped and no reply is sent.
 */
package com.welsatra.card.vip.jsbridge;

/**
 * Offers a call to the listeners of the bridge's JsCallDispatcher; one that claims it replies
 * through the bridge.
 */
class CallbackRunnable implements Runnable {

    final JsBridge bridge;
    final String id;
    final String cmd;
    final String params;

    CallbackRunnable(JsBridge bridge, String id, String cmd, String params) {
        this.bridge = bridge;
        this.id = id;
        this.cmd = cmd;
        this.params = params;
    }

    @Override
    public void run() {
        if (bridge.dispatcher != null) {
            bridge.dispatcher.dispatch(id, cmd, params, bridge.replier);
        }
    }
}
