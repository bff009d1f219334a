/*
 * Forwards a rewarded ad's outcome to a React Native callback, using the module's reward
 * parameters built with true for a reward and with false for a cancel or an error.
 */
package com.welsatra.card.vip.reactnative.dialog;

import com.facebook.react.bridge.Callback;

import callback.AdRewardCallback;

class RewardCallback implements AdRewardCallback {

    final RNDialogReactModule module;
    final Callback callback;

    RewardCallback(RNDialogReactModule module, Callback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onReward() {
        callback.invoke(null, module.createRewardCallbackParams(true));
    }

    @Override
    public void onCancel() {
        callback.invoke(null, module.createRewardCallbackParams(false));
    }

    /**
     * Dismissal sends nothing to the callback.
     */
    @Override
    public void onDismissed() {

    }

    @Override
    public void onError(String message) {
        callback.invoke(null, module.createRewardCallbackParams(false));
    }

}
