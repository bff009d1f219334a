/*
 * Creates and shows a dialog for a React Native caller and answers through the caller's callback
 * with a map holding the dialog token under "DialogToken". If a token is given and the registry
 * already has a showing dialog for it, that token is returned and no new dialog is built.
 * Otherwise a new RNDialog is shown, then registered, and the token the registry hands back is
 * returned.
 */
package com.welsatra.card.vip.reactnative.dialog;

import android.app.Dialog;
import android.content.Context;

import com.welsatra.card.vip.reactnative.base.RNContextHolder;
import com.welsatra.card.vip.reactnative.base.RNPromise;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

final class CreateDialogTask implements Runnable {

    final Callback callback;
    final String contextToken;
    final String dialogToken;
    final String type;
    final ReadableMap params;
    final String title;
    final boolean cancelable;

    CreateDialogTask(Callback callback,
                     String contextToken,
                     String dialogToken,
                     String type,
                     ReadableMap params,
                     String title,
                     boolean cancelable) {
        this.callback = callback;
        this.contextToken = contextToken;
        this.dialogToken = dialogToken;
        this.type = type;
        this.params = params;
        this.title = title;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        RNPromise callbackInvoker = new RNPromise(callback);
        Context context = RNContextHolder.getInstance().getContext(contextToken);
        if (this.dialogToken != null) {
            Dialog dialog = DialogRegistry.getInstance().find(this.dialogToken);
            //dialog already exists, return directly
            if (dialog != null && dialog.isShowing()) {
                WritableMap resultMap = Arguments.createMap();
                resultMap.putString("DialogToken", this.dialogToken);
                callbackInvoker.resolve(null, resultMap);
                return;
            }
        }
        Dialog dialog = null;
        try {
            dialog = new RNDialog(context, type, params, dialogToken, title, cancelable);
            dialog.show();
            // Registering only after show keeps a dialog whose show call threw out of the
            // registry.
            String token = DialogRegistry.getInstance().register(dialog);
            WritableMap resultMap = Arguments.createMap();
            resultMap.putString("DialogToken", token);
            callbackInvoker.resolve(null, resultMap);
        } catch (final Throwable e) {
            // Non-null here means the constructor succeeded, so a dialog that may already be on
            // screen is taken down before the error is reported.
            if (dialog != null) {
                dialog.dismiss();
            }
            WritableMap resultMap = Arguments.createMap();
            // The error reply echoes the requested token, which may be null.
            resultMap.putString("DialogToken", dialogToken);
            callbackInvoker.resolve(e, resultMap);
        }
    }

}
