/*
 * Watches the account field of a BaseLoginActivity and reports phone-number input to both
 * analytics reporters; the other two callbacks do nothing.
 */
package com.welsatra.card.vip.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;

/**
 * Reports phone-number input on the sign-in pages' account field.
 */
class PhoneInputWatcher implements TextWatcher {
    final BaseLoginActivity activity;
    PhoneInputWatcher(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // start is 0 when an edit begins at the first character, such as typing into an empty
        // field, so the reports fire then and again for any later edit starting at position 0.
        if (start == 0) {
            EventReportor.Companion.reportPhoneInput();
            NewEventReportor.reportPageEvent("手机号输入页面", "输入手机号");
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
