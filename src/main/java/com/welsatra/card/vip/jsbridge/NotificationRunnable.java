/*
 * When posted, calls a named page function with an event name and its data, so native code can
 * push events into the page.
 */
package com.welsatra.card.vip.jsbridge;

/**
 * Tells the page of a native event through the page's function callbackName(event, params), where
 * params is JSON text.
 */
class NotificationRunnable implements Runnable {

    final BridgeHost host;
    final String event;
    final String params;
    final String callbackName;

    NotificationRunnable(BridgeHost host, String event, String params, String callbackName) {
        this.host = host;
        this.event = event;
        this.params = params;
        this.callbackName = callbackName;
    }

    @Override
    public void run() {
        // For example, callbackName onEvent, event login and params {"uid":1} build
        // onEvent("login",{"uid":1});. params is inserted as it is, so it must already be valid
        // JSON text, and a null params becomes the literal null.
        host.evaluateJavascript(callbackName + "(\"" + event + "\"," + (params == null ? "null" : params) + ");");
    }
}
