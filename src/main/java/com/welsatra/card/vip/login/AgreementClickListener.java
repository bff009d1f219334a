/*
 * Click handler the sign-in screens attach to the agreement text. It keeps the activity only to
 * start the next screen from it.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.welsatra.card.vip.activity.ProtocolActivity;
import com.ralradex.analytics.event.NewEventReportor;

/**
 * Reports the agreement link tap, then opens the agreement page through ProtocolActivity.
 */
class AgreementClickListener implements View.OnClickListener {

    final BaseLoginActivity activity;

    AgreementClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NewEventReportor.Companion.reportAgreementClick();
        // The report is made first, so the tap is recorded even though the screen changes right
        // after.
        ProtocolActivity.startAgreement(activity);
    }
}
