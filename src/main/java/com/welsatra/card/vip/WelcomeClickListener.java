/*
 * Start button handler: if the welcome screen came from a deep link it shows loading and begins
 * user-info polling, otherwise it just finishes the screen.
 */
package com.welsatra.card.vip;

import android.view.View;

class WelcomeClickListener implements View.OnClickListener {

    final VipWelcomeActivity activity;

    WelcomeClickListener(VipWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fromIntent) {
            activity.showLoading();
            activity.fetchUserInfo();
        } else {
            activity.finish();
        }
    }
}
