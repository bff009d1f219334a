/*
 * Sets up the sign-in page through the init hooks. The layout is inflated and bound, and each view
 * gets a listener object that holds this activity. initData asks for the channel's remote config
 * behind a loading indicator. Every resume schedules the keyboard task. The first resume also
 * starts one-click login, which configures the auth helper step by step and ends with the
 * environment check.
 */
package com.welsatra.card.vip.login;

import android.graphics.Color;

import butterknife.ButterKnife;

import com.anxin.youxuan.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.helper.ChannelUtil;
import com.welsatra.card.vip.utils.KeyboardUtils;

/**
 * The sign-in page of every channel but "vivo" (LoginActivity forwards here): SMS-code login and
 * one-click login through the carrier auth SDK, on the same layout as LoginActivity, whose flows
 * it shares through BaseLoginActivity.
 */
public class SubLoginActivity extends BaseLoginActivity {

    /**
     * True until the first onResume, so coming back to the page later skips the automatic
     * one-click start.
     */
    private boolean firstResume = true;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        clRoot.setOnClickListener(v -> {
            // While the inherited hideKeyboardOnTap flag is off, a background tap leaves the
            // keyboard and focus as they are.
            if (hideKeyboardOnTap) {
                KeyboardUtils.hideKeyboard(this);
                focusPhoneInput();
            }
        });
        tvGetCaptcha.setOnClickListener(new CaptchaButtonClickListener(this));
        tvUserAgreement.setOnClickListener(new AgreementClickListener(this));
        tvHide.setOnClickListener(new PrivacyClickListener(this));
        tvOneClickLogin.setOnClickListener(new OneClickLoginClickListener(this));
        et_account.addTextChangedListener(new PhoneInputWatcher(this));
        et_account.setOnFocusChangeListener(new AccountFocusListener(this));
        checkBoxHide.setOnCheckedChangeListener(new AgreementCheckedListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // The agreement box starts as the remote config says once the config is loaded.
        showLoading();
        ConfigManager.getInstance().fetch(ChannelUtil.getChannel(), new ConfigFetchCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume, not only the first, so the phone input gets focus and the
        // keyboard 100 ms after each return to the page.
        getWindow().getDecorView().postDelayed(new ShowKeyboardTask(this), 100);
        // Only the first resume starts one-click login by itself.
        if (firstResume) {
            firstResume = false;
            // Reset before the automatic start, so the flag reads false while that start runs.
            oneClickRequested = false;
            startOneClickLogin();
        }
    }

    @Override
    final void startOneClickLogin() {
        // One listener object is both the listener given to getInstance and the auth listener, so
        // all of the helper's events for this page reach the same object.
        SubLoginTokenListener listener = new SubLoginTokenListener(this);
        authHelper = PhoneNumberAuthHelper.getInstance(this, listener);
        authHelper.setAuthListener(listener);
        authHelper.setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER");
        authInitialized = true;
        // Removing first keeps a second start from registering the custom layout twice.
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
        // Comes last, after the listeners and page config are in place, so its result reaches the
        // listener set above.
        authHelper.checkEnvAvailable(2);
    }
}
