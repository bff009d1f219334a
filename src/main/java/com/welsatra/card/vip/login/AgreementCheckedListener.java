/*
 * Reports each change of the login agreement checkbox to the analytics event reporter, passing
 * whether the box is now checked.
 */
package com.welsatra.card.vip.login;

import android.widget.CompoundButton;

import com.ralradex.analytics.event.EventReportor;

class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SubLoginActivity activity;

    AgreementCheckedListener(SubLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EventReportor.Login.reportAgreementChecked(isChecked);
    }
}
