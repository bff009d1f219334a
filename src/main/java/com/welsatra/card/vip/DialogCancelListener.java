/*
 * Handles the negative button of the notification-permission dialog shown by MainActivity;
 * pressing it simply cancels the dialog.
 */
package com.welsatra.card.vip;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
