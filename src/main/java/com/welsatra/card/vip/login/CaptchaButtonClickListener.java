/*
 * Click handler for the get-code button; the work is done by BaseLoginActivity.requestCaptcha.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.ralradex.analytics.event.NewEventReportor;

/**
 * Get-code button: requests the SMS code first, then reports the click.
 */
class CaptchaButtonClickListener implements View.OnClickListener {
    final BaseLoginActivity activity;

    CaptchaButtonClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestCaptcha();
        // The click is reported even when requestCaptcha stopped early at a check, because it
        // returns nothing to test.
        NewEventReportor.Companion.reportLoginClick();
    }
}
