/*
 * Fetches the user again with no callback, so nothing waits on the result, then finishes the
 * screen only if it is a BaseWebViewActivity, as CloseWebviewRunnable.close decides.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.ads2.UserManager;

/**
 * After the page bound the Taobao account: fetches the user again (the binding is part of it) and
 * closes the binding page.
 */
class BindTaobaoRunnable implements Runnable {

    final JsBridge bridge;

    BindTaobaoRunnable(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        UserManager.getInstance().fetchUserInfo(null);
        CloseWebviewRunnable.close(bridge);
    }
}
