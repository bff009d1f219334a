/*
 * Handles the close tap on SubLoginActivity's authorization page: it sets hideKeyboardOnTap,
 * reports the close to both reporters, and quits the login page through authHelper.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;

class SubCloseClickListener implements View.OnClickListener {

    final SubViewDelegate delegate;

    SubCloseClickListener(SubViewDelegate delegate) {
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
