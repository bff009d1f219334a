/*
 * Forwards a user-info lookup to a React Native callback in error-first order. On success the
 * error slot is null and the value is the info's JSON, and on failure the message fills the error
 * slot and the value is null.
 */
package com.welsatra.card.vip.reactnative.setting;

import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.facebook.react.bridge.Callback;

class UserInfoResultCallback implements UserManager.UserInfoCallback {

    final SettingLogicNativeManager manager;
    final Callback callback;

    UserInfoResultCallback(SettingLogicNativeManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, UserInfo info, String message) {
        if (success) {
            // Relies on info being non-null whenever success is true.
            this.callback.invoke(null, info.toJson());
        } else {
            this.callback.invoke(message, null);
        }
    }

}
