/*
 * Ad callback that ignores both close and error events, used where an ad load needs no reaction.
 */
package com.welsatra.card.vip.reactnative.setting;

import callback.AdCallback;

class EmptyAdsCallback extends AdCallback {

    final ShowAdsTask task;

    EmptyAdsCallback(ShowAdsTask task) {
        this.task = task;
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onError(String error) {
    }
}
