/*
 * Logs a debug message under the SubLoginActivity tag saying whether et_account gained or lost
 * focus; it changes no state and never reads the activity it holds.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.ralradex.base.common.util.Logger2;

class AccountFocusListener implements View.OnFocusChangeListener {
    final SubLoginActivity activity;

    AccountFocusListener(SubLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            Logger2.debug("SubLoginActivity", "et_account获取到焦点");
        } else {
            Logger2.debug("SubLoginActivity", "et_account没有获取到焦点");
        }

    }
}
