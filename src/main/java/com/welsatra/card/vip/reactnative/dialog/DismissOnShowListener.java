/*
 * Dismisses whatever dialog it is attached to as soon as that dialog is shown, so the dialog does
 * not stay on screen.
 */
package com.welsatra.card.vip.reactnative.dialog;

import android.content.DialogInterface;

class DismissOnShowListener implements DialogInterface.OnShowListener {

    final RNDialogReactModule module;

    DismissOnShowListener(RNDialogReactModule module) {
        this.module = module;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        dialog.dismiss();
    }

}
