/*
 * Passes the activity registered under the token to ActivityUtils.update, with false and null as
 * its other arguments. It does nothing when no activity is found.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.app.Activity;

import com.welsatra.card.vip.ads2.ActivityUtils;
import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class UpdateActivityTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;

    UpdateActivityTask(SettingLogicNativeManager manager, String token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        Activity activity = RNContextHolder.getInstance().getActivity(this.token);
        if (activity != null) {
            ActivityUtils.update(activity, false, null);
        }
    }
}
