/*
 * Handles a tap on the authorization page's close control. It sets the activity's
 * hideKeyboardOnTap flag, reports the close to both analytics reporters, then asks authHelper to
 * quit the login page.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;

class AuthCloseClickListener implements View.OnClickListener {
    final LoginViewDelegate delegate;

    AuthCloseClickListener(LoginViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        delegate.activity.hideKeyboardOnTap = true;
        EventReportor.Companion.reportAuthPageClosed();
        NewEventReportor.Companion.reportButtonClick("授权框关闭按钮");
        delegate.activity.authHelper.quitLoginPage();
    }
}
