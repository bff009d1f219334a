/*
 * Shows the float-coin style AdsDialog on the bridge host's unwrapped context with the page's
 * title, text, subtitle, button and entrance. The user's commit or cancel goes back to call id
 * through AdChoiceListener.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.widget.dialog.AdsDialog;

/**
 * showFloatCoinDialog: the float-coin ad dialog with the page's title, text, subtitle and button.
 */
class FloatCoinRunnable implements Runnable {

    final JsBridge bridge;
    final String content;
    final String title;
    final String subtitle;
    final String button;
    final String entrance;
    final String id;

    FloatCoinRunnable(JsBridge bridge, String content, String title, String subtitle, String button, String entrance, String id) {
        this.bridge = bridge;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.entrance = entrance;
        this.id = id;
    }

    @Override
    public void run() {
        // The constructor takes content before title, but the dialog takes title before content;
        // the arguments here are ordered for the dialog.
        new AdsDialog(JsBridge.unwrapContext(bridge.bridgeHost), title, content, subtitle, null, null, button, AdConfig.AdStyle.STYLE_FLOAT_COIN_DIALOG.getStyle(), entrance, new AdChoiceListener(bridge, id)).show();
    }
}
