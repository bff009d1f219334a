/*
 * When posted, opens the reward-style ad dialog for a page request. The page's texts fill the
 * dialog, and the user's choice reaches the page through an AdChoiceListener bound to the request
 * id.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.widget.dialog.AdsDialog;

/**
 * showNewcomerRewardDialog: the ad dialog with the page's title, text, reward and button.
 */
class NewcomerRewardRunnable implements Runnable {

    final JsBridge bridge;
    final String content;
    final String reward;
    final String title;
    final String button;
    final String entrance;
    final String id;

    NewcomerRewardRunnable(JsBridge bridge, String content, String reward, String title, String button, String entrance, String id) {
        this.bridge = bridge;
        this.content = content;
        this.reward = reward;
        this.title = title;
        this.button = button;
        this.entrance = entrance;
        this.id = id;
    }

    @Override
    public void run() {
        // unwrapContext turns the bridge host into the Context the dialog needs. The two nulls
        // leave those dialog slots empty, and entrance is handed on to the dialog unchanged.
        new AdsDialog(JsBridge.unwrapContext(bridge.bridgeHost), title, content, null, reward, null, button, AdConfig.AdStyle.STYLE_EXCITATION_DIALOG.getStyle(), entrance, new AdChoiceListener(bridge, id)).show();
    }
}
