package com.welsatra.card.vip.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anxin.youxuan.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.welsatra.card.vip.BcBuyApplication;
import com.welsatra.card.vip.activity.LoginByCaptchaActivity;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.ads2.VipJourneyLauncher;
import com.welsatra.card.vip.common.NetworkUtil;
import com.welsatra.card.vip.prefs.PreferenceUtil;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.helper.ChannelUtil;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.presenter.LoginPresenter;
import com.welsatra.card.vip.utils.KeyboardUtils;
import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;

import framework.net.http.api.core.error.ApiException;

/**
 * The sign-in page of every channel but "vivo" (LoginActivity forwards here): SMS-code login and
 * one-click login through the carrier auth SDK, on the same layout as LoginActivity.
 */
public class SubLoginActivity extends BaseLoginActivity {
    private static final int REQUEST_CAPTCHA = 111;

    @BindView(R.id.cl_root)
    View clRoot;
    @BindView(R.id.tv_userAgreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.tv_submit)
    TextView tvLogin;
    @BindView(R.id.checkbox_hide)
    CheckBox checkBoxHide;
    @BindView(R.id.tv_one_click_login)
    TextView tvOneClickLogin;
    @BindView(R.id.ll_hide_and_agreement)
    LinearLayout llHideAndAgreement;

    boolean authInitialized;
    boolean hideKeyboardOnTap = true;
    boolean oneClickInFlight;
    private boolean firstResume = true;
    private String lastPhone;
    private LoginByCaptchaActivity.CaptchaCountDownTimer captchaTimer;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        clRoot.setOnClickListener(v -> {
            if (hideKeyboardOnTap) {
                KeyboardUtils.hideKeyboard((android.content.Context) this);
                focusPhoneInput();
            }
        });
        tvLogin.setOnClickListener(new SubLoginButtonClickListener(this));
        tvUserAgreement.setOnClickListener(new SubAgreementClickListener(this));
        tvHide.setOnClickListener(new SubPrivacyClickListener(this));
        tvOneClickLogin.setOnClickListener(new LoginButtonClickListener(this));
        et_account.addTextChangedListener(new PhoneInputWatcher(this));
        et_account.setOnFocusChangeListener(new AccountFocusListener(this));
        checkBoxHide.setOnCheckedChangeListener(new AgreementCheckedListener(this));
    }

    @Override
    protected void initData() {
        et_account.setText(PreferenceUtil.get(this, "phone", ""));
        // The agreement box starts as the remote config says once the config is loaded.
        showLoading();
        ConfigManager.getInstance().fetch(ChannelUtil.getChannel(), new SubLoginResumeCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().postDelayed(new SubLoginDelayedTask(this), 100);
        // Only the first resume starts one-click login by itself.
        if (firstResume) {
            firstResume = false;
            oneClickRequested = false;
            startOneClickLogin();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        PreferenceUtil.put(this, "phone", et_account.getText().toString().trim());
        llHideAndAgreement.clearAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
    }

    @Override
    final void requestCaptcha() {
        String phone = getInputText(et_account);
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的手机号码");
            return;
        } else if (phone.length() != 11) {
            showToast("手机号码格式不正确");
            return;
        }
        if (!checkBoxHide.isChecked()) {
            showToast("请阅读并同意服务条款");
            TranslateAnimation shake = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.4f, TranslateAnimation.RELATIVE_TO_SELF, 0);
            shake.setDuration(100);
            shake.setRepeatMode(TranslateAnimation.REVERSE);
            shake.setRepeatCount(4);
            llHideAndAgreement.startAnimation(shake);
            return;
        }
        // A code sent to this number is still valid: back to the code page with the time left.
        long remaining = captchaTimer != null ? captchaTimer.getRemainingMillis() : 0L;
        if (phone.equals(lastPhone) && remaining > 0) {
            showToast("距上一次获取验证码不足60S");
            LoginByCaptchaActivity.startForResultWithRemaining(this, phone, REQUEST_CAPTCHA, remaining);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        showLoading();
        getPresenter().requestVerificationCode(phone);
    }

    @Override
    public void onCaptchaResult(String phone, boolean success, Throwable error) {
        hideLoading();
        if (success) {
            lastPhone = phone;
            showToast(getResources().getString(R.string.get_verification_code_success));
            LoginByCaptchaActivity.startForResult(this, phone, REQUEST_CAPTCHA);
            return;
        }
        if (error != null) {
            showToast(error.getMessage() == null ? "网络异常，请稍后重试" : error.getMessage());
        }
        if (error instanceof ApiException && ((ApiException) error).code() == 4002) {
            LoginByCaptchaActivity.startForResult(this, phone, REQUEST_CAPTCHA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTCHA) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            leave();
        } else if (data != null && data.getLongExtra("time", 0L) > 0) {
            captchaTimer = new LoginByCaptchaActivity.CaptchaCountDownTimer(data.getLongExtra("time", 0L), 1000);
            captchaTimer.start();
        }
    }

    final void loginWithToken(String token) {
        showLoading();
        getPresenter().loginByToken(token);
    }

    @Override
    public void onLoginResult(boolean success, UserInfo data, String error) {
        hideLoading();
        if (oneClickInFlight) {
            NewEventReportor.g_2.a(false, success && data != null, success ? "一键登录成功" : error);
            oneClickInFlight = false;
        }
        if (success && data != null) {
            PreferenceUtil.put(BcBuyApplication.getAppContext(), "uid", data.getUid() + "");
            UserManager.getInstance().saveUserInfo(data);
            EventReportor.g_2.c();
            leave();
        } else {
            showToast(error == null ? "网络异常，请稍后重试" : error);
        }
    }

    /** Signed in: back to the caller that asked for a result, else to the main screen. */
    private void leave() {
        if (getIntent().getBooleanExtra("redirect", false)) {
            setResult(Activity.RESULT_OK);
        } else {
            VipJourneyLauncher.launch(this);
        }
        finish();
    }

    @Override
    final void startOneClickLogin() {
        SubLoginTokenListener listener = new SubLoginTokenListener(this);
        authHelper = PhoneNumberAuthHelper.getInstance(this, listener);
        authHelper.setAuthListener(listener);
        authHelper.setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER");
        authInitialized = true;
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.popup_buttom_common, new SubViewDelegate(this))
                .build());
        authHelper.setUIClickListener(new SubAuthUiClickListener(this));
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", AdConfig.Urls.USER_AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", AdConfig.Urls.PRIVACY_POLICY)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#B69210"))
                .setPrivacyState(false)
                .setPrivacyBefore("请仔细阅读")
                .setCheckedImgPath("checkbox")
                .setUncheckedImgPath("uncheckbox")
                .setSloganText(getResources().getString(R.string.str_welcome_login))
                .setLogBtnText("一键登录并同意协议")
                .setLogBtnBackgroundPath("shape_rect_gradient_f7de99_e4c476_radius_100")
                .setDialogBottom(true)
                .create());
        authHelper.checkEnvAvailable(2);
    }

    @Override
    final void focusAndShowKeyboard() {
        focusPhoneInput();
        KeyboardUtils.showKeyboard(this, et_account);
    }

    private void focusPhoneInput() {
        et_account.setFocusable(true);
        et_account.setFocusableInTouchMode(true);
        et_account.requestFocus();
        et_account.setSelection(et_account.getText().toString().length());
    }
}
