/*
 * Supplies the custom view for LoginActivity's authorization page, wiring its iv_close view to
 * AuthCloseClickListener once the SDK has created the view.
 */
package com.welsatra.card.vip.login;

import android.view.View;

import com.anxin.youxuan.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

class LoginViewDelegate extends AbstractPnsViewDelegate {
    final LoginActivity activity;

    LoginViewDelegate(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewCreated(View view) {
        this.findViewById(R.id.iv_close).setOnClickListener(new AuthCloseClickListener(this));
    }
}
