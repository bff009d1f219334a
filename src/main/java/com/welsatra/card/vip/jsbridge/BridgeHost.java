/*
 * Abstracts what JsBridge needs from its page: a context for dialogs and activities, script
 * evaluation for replies, and back navigation.
 */
package com.welsatra.card.vip.jsbridge;

import android.content.Context;

/**
 * What hosts a JsBridge: the page's context and its WebView, which runs the scripts that carry
 * replies and notices to the page.
 */
public interface BridgeHost {

    Context getContext();

    /** Runs a script in the page; does nothing once the page is gone. */
    void evaluateJavascript(String script);

    /** Goes one page back inside the WebView; false when there is none. */
    boolean goBack();
}
