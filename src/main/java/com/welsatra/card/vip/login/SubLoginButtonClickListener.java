package com.welsatra.card.vip.login;

import android.view.View;

import com.ralradex.analytics.event.NewEventReportor;

/**
 * Login button. It starts login first, then reports the click.
 */
class SubLoginButtonClickListener implements View.OnClickListener {
    final BaseLoginActivity activity;

    SubLoginButtonClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestCaptcha();
        NewEventReportor.Companion.reportLoginClick();
    }
}
