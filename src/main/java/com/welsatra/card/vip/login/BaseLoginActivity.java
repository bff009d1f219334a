package com.welsatra.card.vip.login;

import android.widget.EditText;

import butterknife.BindView;

import com.anxin.youxuan.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.presenter.LoginPresenter;

/**
 * What the sign-in pages LoginActivity and SubLoginActivity share, so that one set of click
 * listeners, watchers and tasks serves both.
 */
abstract class BaseLoginActivity extends BaseActivity<LoginPresenter> implements LoginPresenter.LoginView {
    @BindView(R.id.et_phone)
    EditText et_account;

    PhoneNumberAuthHelper authHelper;

    // Set when the user asked for one-click login; only then do its failures show a toast.
    boolean oneClickRequested;

    /** Checks the phone input and the agreement, then asks for a verification code. */
    abstract void requestCaptcha();

    /** Sets up the one-click login SDK and its auth page. */
    abstract void startOneClickLogin();

    /** Moves input focus to the phone input and shows the soft keyboard. */
    abstract void focusAndShowKeyboard();
}
