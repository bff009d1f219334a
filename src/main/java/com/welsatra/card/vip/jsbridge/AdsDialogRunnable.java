/*
 * Shows the excitation-style AdsDialog on the bridge host's unwrapped context, with the page's
 * title, text, button and entrance. The user's choice goes back to call id through
 * AdChoiceListener.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.widget.dialog.AdsDialog;

/**
 * showAdsDialog: the ad dialog with the page's title, text and button.
 */
class AdsDialogRunnable implements Runnable {

    final JsBridge bridge;
    final String title;
    final String content;
    final String button;
    final String entrance;
    final String id;

    AdsDialogRunnable(JsBridge bridge, String title, String content, String button, String entrance, String id) {
        this.bridge = bridge;
        this.title = title;
        this.content = content;
        this.button = button;
        this.entrance = entrance;
        this.id = id;
    }

    @Override
    public void run() {
        // Null fills the subtitle slot and the two after it; FloatCoinRunnable puts its own
        // subtitle in that slot.
        new AdsDialog(JsBridge.unwrapContext(bridge.bridgeHost), title, content, null, null, null, button, AdConfig.AdStyle.STYLE_EXCITATION_DIALOG.getStyle(), entrance, new AdChoiceListener(bridge, id)).show();
    }
}
