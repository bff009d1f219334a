/*
 * Calls resume on the activity registered under the token, but only when that activity is a
 * BaseActivity. A missing activity, or an activity of any other type, is skipped without error.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.app.Activity;

import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class ResumeBaseActivityTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;

    ResumeBaseActivityTask(SettingLogicNativeManager manager, String token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        Activity activity = RNContextHolder.getInstance().getActivity(this.token);
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).resume();
            }
        }
    }
}
