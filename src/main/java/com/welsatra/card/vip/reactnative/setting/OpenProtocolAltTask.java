/*
 * Looks up the activity registered under the token in RNContextHolder and hands it to
 * ProtocolActivity.openAlt. When the lookup returns null, the task has no effect.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.app.Activity;

import com.welsatra.card.vip.activity.ProtocolActivity;
import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class OpenProtocolAltTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;

    OpenProtocolAltTask(SettingLogicNativeManager manager, String token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        Activity activity = RNContextHolder.getInstance().getActivity(this.token);
        if (activity != null) {
            ProtocolActivity.openAlt(activity);
        }
    }
}
