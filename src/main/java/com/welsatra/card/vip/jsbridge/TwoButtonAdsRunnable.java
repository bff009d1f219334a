/*
 * When posted, opens the ad dialog with two buttons for a page request. The user's choice goes
 * back to the page through an AdChoiceListener bound to the request id.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.widget.dialog.AdsDialog;

/**
 * showAdsDialogWithTwoBtn: the ad dialog with the page's title, text and two buttons (right commits).
 */
class TwoButtonAdsRunnable implements Runnable {

    final JsBridge bridge;
    final String content;
    final String title;
    final String leftButton;
    final String rightButton;
    final String entrance;
    final String id;

    TwoButtonAdsRunnable(JsBridge bridge, String content, String title, String leftButton, String rightButton, String entrance, String id) {
        this.bridge = bridge;
        this.content = content;
        this.title = title;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.entrance = entrance;
        this.id = id;
    }

    @Override
    public void run() {
        // Uses the same constructor and excitation style as the reward dialog, but leaves the
        // reward slot null and fills both button texts. unwrapContext supplies the Context from
        // the bridge host.
        new AdsDialog(JsBridge.unwrapContext(bridge.bridgeHost), title, content, null, null, leftButton, rightButton, AdConfig.AdStyle.STYLE_EXCITATION_DIALOG.getStyle(), entrance, new AdChoiceListener(bridge, id)).show();
    }
}
