/*
 * Reports each dismissal of the dialog it listens to by invoking the React Native callback with a
 * null error and a fixed JSON success string.
 */
package com.welsatra.card.vip.reactnative.dialog;

import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;

class DismissCallback implements DialogInterface.OnDismissListener {

    final RNDialogReactModule module;
    final Callback callback;

    DismissCallback(RNDialogReactModule module, Callback callback) {
        this.module = module;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With a null callback, dismissal is ignored.
        if (callback != null) {
            callback.invoke(null, "{\"status\":\"succeed\"}");
        }
    }

}
