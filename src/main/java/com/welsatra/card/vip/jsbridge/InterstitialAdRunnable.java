/*
 * Shows the interstitial popup for one page request and answers the page under that request's id.
 * The same instance is the task that opens the popup and the callback the popup reports to, so
 * both replies use the id given at construction.
 */
package com.welsatra.card.vip.jsbridge;

import callback.AdShowCallback;

/**
 * showInterstitialAd: the interstitial popup; the page gets success once it closes, or the
 * failure's message.
 */
class InterstitialAdRunnable implements Runnable, AdShowCallback {

    final JsBridge bridge;
    final String entrance;
    final String id;

    InterstitialAdRunnable(JsBridge bridge, String entrance, String id) {
        this.bridge = bridge;
        this.entrance = entrance;
        this.id = id;
    }

    @Override
    public void run() {
        bridge.showPopupDialog(id, this);
    }

    @Override
    public void onCompleted() {
        // An empty payload holds only code 0 (SUCCESS), so a successful close reaches the page
        // with no other keys.
        bridge.dispatchResult(id, null, new JsPayload());
    }

    @Override
    public void onFailed(String desc) {
        // desc becomes the error text, with code 2 and the command name fixed to
        // showInterstitialAd.
        bridge.dispatchResult(id, new JsError(ResultCode.SDK_INTERNAL_ERROR, "showInterstitialAd", desc), null);
    }
}
