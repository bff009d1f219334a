/*
 * Provides the custom view for SubLoginActivity's authorization page and, once the SDK creates it,
 * attaches SubCloseClickListener to the iv_close view.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.anxin.youxuan.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

class SubViewDelegate extends AbstractPnsViewDelegate {

    final SubLoginActivity activity;

    SubViewDelegate(SubLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewCreated(View view) {
        this.findViewById(R.id.iv_close).setOnClickListener(new SubCloseClickListener(this));
    }
}
