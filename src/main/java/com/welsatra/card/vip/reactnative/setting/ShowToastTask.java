/*
 * Shows the message as a short toast on the activity registered under the token. When the token
 * maps to no activity, no toast is shown.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.app.Activity;
import android.widget.Toast;

import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class ShowToastTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;
    final String message;

    ShowToastTask(SettingLogicNativeManager manager, String token, String message) {
        this.manager = manager;
        this.token = token;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = RNContextHolder.getInstance().getActivity(this.token);
        if (activity != null) {
            Toast.makeText(activity, this.message, Toast.LENGTH_SHORT).show();
        }
    }
}
