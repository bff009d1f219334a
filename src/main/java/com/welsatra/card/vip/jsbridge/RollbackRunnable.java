/*
 * Handles a back request from the page when posted on the host.
 */
package com.welsatra.card.vip.jsbridge;

/**
 * Goes one page back in the WebView, or closes the web page screen at its first page.
 */
class RollbackRunnable implements Runnable {

    final JsBridge bridge;

    RollbackRunnable(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // goBack returns false when there is no earlier page, and only in that case is the screen
        // closed through CloseWebviewRunnable.
        if (!bridge.bridgeHost.goBack()) {
            CloseWebviewRunnable.close(bridge);
        }
    }
}
