/*
 * Listener for the pre-login step of the one-click auth helper. On either outcome it asks
 * authHelper for a login token, with the activity as context, but only while the phone field is
 * still empty, so a user who is typing a number stays on the SMS path.
 */
package com.welsatra.card.vip.login;

import com.welsatra.card.vip.utils.PhoneCheckUtils;
import com.ralradex.base.common.util.Logger2;
import com.mobile.auth.gatewayauth.PreLoginResultListener;

/**
 * Preload callback of the token listeners. Both success and failure can lead to a token
 * request.
 */
class PreLoginListener implements PreLoginResultListener {

    final BaseLoginActivity activity;

    PreLoginListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenFailed(String vendor, String resultMsg) {
        // The token is requested with 2000 ms only while the phone field is empty. Once the user
        // has typed there, nothing is requested.
        if (PhoneCheckUtils.isEmpty(PhoneCheckUtils.textOf(activity.et_account))) {
            // vendor and resultMsg are joined with no separator in the log line.
            Logger2.info("BaseActivity", "onTokenFailed " + vendor + resultMsg);
            // authHelper is read from the activity at call time, so it must already be set when
            // the pre-login result arrives.
            activity.authHelper.getLoginToken(activity, 2000);
        }
    }

    @Override
    public void onTokenSuccess(String vendor) {
        // Same guard as the failure path, so one-click starts only when no number has been typed.
        if (PhoneCheckUtils.isEmpty(PhoneCheckUtils.textOf(activity.et_account))) {
            // The log line appends the current time in milliseconds directly after vendor.
            Logger2.info("BaseActivity", "onTokenSuccess " + vendor + System.currentTimeMillis());
            activity.authHelper.getLoginToken(activity, 2000);
        }
    }
}
