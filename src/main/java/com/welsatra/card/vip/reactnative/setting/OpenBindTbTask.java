/*
 * Opens BindTbDialogActivity from the activity registered under the token in RNContextHolder. If
 * no activity is found for the token, the task does nothing, so a stale token is ignored.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.app.Activity;
import android.content.Intent;

import com.welsatra.card.vip.activity.BindTbDialogActivity;
import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class OpenBindTbTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;

    OpenBindTbTask(SettingLogicNativeManager manager, String token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        Activity activity = RNContextHolder.getInstance().getActivity(this.token);
        if (activity != null) {
            activity.startActivity(new Intent(activity, BindTbDialogActivity.class));
        }
    }
}
