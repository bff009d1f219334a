/*
 * Starts UnbindActivity from the activity registered under the token and passes the nickname along
 * as an extra. When the token maps to no activity, nothing is started.
 */
package com.welsatra.card.vip.reactnative.setting;

import android.app.Activity;
import android.content.Intent;

import com.welsatra.card.vip.activity.UnbindActivity;
import com.welsatra.card.vip.reactnative.base.RNContextHolder;

class OpenUnbindTask implements Runnable {

    final SettingLogicNativeManager manager;
    final String token;
    final String nick;

    OpenUnbindTask(SettingLogicNativeManager manager, String token, String nick) {
        this.manager = manager;
        this.token = token;
        this.nick = nick;
    }

    @Override
    public void run() {
        Activity activity = RNContextHolder.getInstance().getActivity(this.token);
        if (activity != null) {
            Intent intent = new Intent(activity, UnbindActivity.class);
            // The extra is stored under the key "nick", and a null nick is stored as a null extra.
            intent.putExtra("nick", this.nick);
            activity.startActivity(intent);
        }
    }

}
