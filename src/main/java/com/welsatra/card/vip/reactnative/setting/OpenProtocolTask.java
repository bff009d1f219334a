/*
 * Looks up the activity registered under the token in RNContextHolder and passes it to
 * ProtocolActivity.open. When the lookup returns null, nothing is opened.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.app.Activity;

import com.welsatra.card.vip.activity.ProtocolActivity;
import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class OpenProtocolTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;

    OpenProtocolTask(SettingLogicNativeManager manager, String token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        Activity activity = RNContextHolder.getInstance().getActivity(this.token);
        if (activity != null) {
            ProtocolActivity.open(activity);
        }
    }
}
