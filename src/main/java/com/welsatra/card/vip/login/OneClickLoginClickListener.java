/*
 * Click handler for the one-click login button. It prepares BaseLoginActivity's state and leaves
 * the login itself to the subclass's startOneClickLogin.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;

/** Click on the one-click login button: reports the click and starts one-click login. */
class OneClickLoginClickListener implements View.OnClickListener {
    final BaseLoginActivity activity;

    OneClickLoginClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventReportor.Login.reportOneClickLoginClick();
        // The same click is recorded once by each of the two event reporters.
        NewEventReportor.Login.reportOneClickLoginClick();
        // Loading is shown and the flag is set before startOneClickLogin, so both are already in
        // place when login begins.
        activity.showLoading();
        // The flag is not cleared here, so it stays set for the rest of this attempt.
        activity.oneClickRequested = true;
        activity.startOneClickLogin();
    }
}
