/*
 * Turns the AdsDialog choice into the bridge reply for call id: no error, and userChoice "commit"
 * when commit is true, else "cancel".
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.widget.dialog.AdsDialog;

/**
 * Replies to the page that opened an ad dialog with the user's choice: {"userChoice": "commit"} or
 * {"userChoice": "cancel"}.
 */
class AdChoiceListener implements AdsDialog.OnChoiceListener {

    final JsBridge bridge;
    final String id;

    AdChoiceListener(JsBridge bridge, String id) {
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public void onChoice(boolean commit) {
        bridge.dispatchResult(id, null, new JsPayload().put("userChoice", commit ? "commit" : "cancel"));
    }
}
