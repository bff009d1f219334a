/*
 * Starts WriteOffActivity. Unlike the other tasks here, it looks up a plain Context through
 * getContext rather than an Activity, and it skips the launch when the token maps to no context.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.content.Context;
import android.content.Intent;

import com.welsatra.card.vip.activity.WriteOffActivity;
import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class OpenWriteOffTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;

    OpenWriteOffTask(SettingLogicNativeManager manager, String token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        Context context = RNContextHolder.getInstance().getContext(this.token);
        if (context != null) {
            context.startActivity(new Intent(context, WriteOffActivity.class));
        }
    }
}
