/*
 * Keeps the login activity it is built with and uses it for both steps of a tap: the analytics
 * event is sent first, then the privacy page is started from that activity.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.welsatra.card.vip.activity.ProtocolActivity;
import com.ralradex.analytics.event.NewEventReportor;

/**
 * Reports the privacy link tap, then opens the privacy page through ProtocolActivity.
 */
class PrivacyClickListener implements View.OnClickListener {
    final BaseLoginActivity activity;

    PrivacyClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NewEventReportor.Companion.reportPrivacyClick();
        ProtocolActivity.startPrivacy(activity);
    }


}
