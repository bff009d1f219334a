package com.welsatra.card.vip.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsatra.card.vip.BcBuyApplication;
import com.welsatra.card.vip.MainActivity;
import com.welsatra.card.vip.activity.LoginByCaptchaActivity;
import com.welsatra.card.vip.activity.SplashAdActivity;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.common.LogUtil;
import com.welsatra.card.vip.common.NetworkUtil;
import com.welsatra.card.vip.common.ToastUtil;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.helper.ChannelUtil;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.ads2.VipJourneyLauncher;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.prefs.PreferenceUtil;
import com.welsatra.card.vip.presenter.LoginPresenter;
import com.welsatra.card.vip.utils.KeyboardUtils;
import com.anxin.youxuan.R;
import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;
import com.ralradex.base.common.b.b_2;
import com.ralradex.base.common.util.ScreenUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import framework.net.http.api.core.error.ApiException;

import java.util.Locale;

/**
 * @Description: 登录界面
 */
public class LoginActivity extends BaseLoginActivity {
    @BindView(R.id.cl_root)
    View clRoot;
    @BindView(R.id.tv_userAgreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.tv_submit)
    TextView tvGetCaptcha;
    @BindView(R.id.checkbox_hide)
    CheckBox checkBoxHide;
    @BindView(R.id.tv_one_click_login)
    TextView tvOneClickLogin;
    @BindView(R.id.ll_hide_and_agreement)
    LinearLayout llHideAndAgreement;

    private LoginByCaptchaActivity.CaptchaCountDownTimer captchaTimer;
    private String lastPhone;
    private int phoneChangeCount;
    private int captchaSendCount;

    private int dialogWidth;
    private int dialogBaseHeight;
    private TokenResultListener tokenListener;

    // Set once the one-click login SDK has been set up.
    boolean authInitialized = false;
    // True until the first pause; only resumes before that start one-click login.
    private boolean isForeground = true;
    // Whether a tap on the blank root area hides the soft keyboard.
    boolean hideKeyboardOnTap = true;
    // Set while a one-click login result is awaited; cleared once it is reported.
    boolean oneClickInFlight = false;

    @Override
    protected void initData() {
        // Empty when no number was saved.
        String phone = PreferenceUtil.get(this, "phone", "");
        et_account.setText(phone);
    }

    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 点击空白处收起键盘
        clRoot.setOnClickListener(v -> {
            if (hideKeyboardOnTap) {
                KeyboardUtils.hideKeyboard((Context) this);
                focusPhoneInput();
            }
        });
        tvGetCaptcha.setOnClickListener(new SubLoginButtonClickListener(this));

        tvUserAgreement.setOnClickListener(new SubAgreementClickListener(this));

        tvHide.setOnClickListener(new SubPrivacyClickListener(this));
        // 输入监听
        et_account.addTextChangedListener(new PhoneInputWatcher(this));
        tvOneClickLogin.setOnClickListener(new LoginButtonClickListener(this));
    }

    @Override
    protected void initLayout() {
        // Runs before setContentView so other BaseActivity pages close as the login page opens;
        // this activity itself is skipped.
        finishOtherActivities();
        // 登录状态过期时提示用户
        boolean expired = getIntent().getBooleanExtra("loginStatusExpired", false);
        if (expired) {
            ToastUtil.show(this, "登录过期，请重新登录");
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    final void requestCaptcha() {
        EventReportor.g_2.b();
        NewEventReportor.a("手机号输入页面", "获取验证码");
        String phone = getInputText(et_account);
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的手机号码");
            return;
        } else if (phone.length() != 11) {
            showToast("手机号码格式不正确");
            return;
        }

        // Sending is blocked until the agreement box is ticked; the shake draws attention to it.
        if (!checkBoxHide.isChecked()) {
            showToast("请阅读并同意服务条款");
            shakeAgreement();
            return;
        }

        // 频繁获取验证码时须等待倒计时结束
        if (phoneChangeCount > 1
                && captchaSendCount >= 3
                && captchaTimer != null
                && captchaTimer.getRemainingMillis() > 0) {
            long remaining = captchaTimer.getRemainingMillis();
            // Rounds to the nearest second: 1499 ms shows 1, 1500 ms shows 2.
            showToast(String.format(Locale.getDefault(), "操作频繁，请%d秒后重试", (remaining + 500) / 1000));
            return;
        }

        // The same phone with a running countdown reopens the captcha page with the remaining time
        // instead of sending another code.
        if (phone.equals(lastPhone)
                && tryCachedCaptcha(phone)) {
            return;
        }

        sendCaptcha(phone);
    }

    private void sendCaptcha(@NonNull String phone) {
        // Checked before showing loading so an offline tap leaves no spinner.
        if (!NetworkUtil.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        showLoading();
        // onCaptchaResult hides the loading shown here.
        getPresenter().requestVerificationCode(phone);
    }


    final void loginWithToken(String token) {
        showLoading();
        getPresenter().loginByToken(token);
    }

    private boolean tryCachedCaptcha(@NonNull String phone) {
        long remaining = captchaTimer != null ? captchaTimer.getRemainingMillis() : 0L;
        if (remaining <= 0) {
            return false;
        }
        showToast("距上一次获取验证码不足60S");
        // 111 is the request code onActivityResult checks; every captcha page launch must use the
        // same value.
        LoginByCaptchaActivity.startForResultWithRemaining(this, phone, 111, remaining);
        return true;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * 开启登录页面
     */
    public static void start(Context context, boolean loginStatusExpired) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application, start this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loginStatusExpired", loginStatusExpired);
        context.startActivity(intent);
    }

    /**
     * 开启登陆界面，携带返回值
     * @param activity
     * @param requestCode
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("redirect", true);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromSplash(Context activity) {
        SplashAdActivity.start(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (this.getIntent() != null) {
                boolean redirect = this.getIntent().getBooleanExtra("redirect", false);
                if (redirect) {
                    this.setResult(Activity.RESULT_OK);
                } else {
                    openActivity(MainActivity.class);
                }
            } else {
                openActivity(MainActivity.class);
            }
            finish();
        } else if (requestCode == 111 && resultCode == Activity.RESULT_CANCELED && data != null) {
            long time = data.getLongExtra("time", 0L);
            if (time > 0) {
                captchaTimer = new LoginByCaptchaActivity.CaptchaCountDownTimer(time, 1000);
                captchaTimer.start();
            }
        }
    }


    public void onCaptchaResult(String phone, boolean success, Throwable error) {
        hideLoading();
        if (success) {
            captchaSendCount++;
            // Counts changes of number between successful sends; phone must be non-null because
            // equals is called on it.
            if (!phone.equals(lastPhone)) {
                phoneChangeCount++;
                lastPhone = phone;
            }
            showToast(getResources().getString(R.string.get_verification_code_success));
            NewEventReportor.g_2.f();
            LoginByCaptchaActivity.startForResult(this, phone, 111);
        } else {
            // A null error shows no toast.
            if (error != null) {
                showToast(error.getMessage() == null ? "网络异常，请稍后重试" : error.getMessage());
            }
            // This error still opens the captcha page even though the send failed.
            if ((error instanceof ApiException && ((ApiException) error).code() == 4002)) {
                LoginByCaptchaActivity.startForResult(this, phone, 111);
            }
        }
    }

    public void onLoginResult(boolean success, UserInfo data, String error) {
        // The uid is stored whenever data is present, even if success is false.
        if (data != null) {
            PreferenceUtil.put(BcBuyApplication.getAppContext(), "uid", data.getUid() + "");
        }
        hideLoading();
        // Reports the one-click outcome once, then clears the flag so later results are not
        // reported as one-click.
        if (oneClickInFlight) {
            if (success && data != null) {
                NewEventReportor.g_2.a(false, true, "一键登录成功");
            } else {
                NewEventReportor.g_2.a(false, false, error);
            }
            oneClickInFlight = false;
        }
        if (success && data != null) {
            UserManager.getInstance().saveUserInfo(data);
            if (getIntent().getBooleanExtra("redirect", false)) {
                this.setResult(Activity.RESULT_OK);
            } else {
                openActivity(MainActivity.class);
            }
            NewEventReportor.g_2.a(false, true, "一键登录成功");
            EventReportor.g_2.c();
            finish();
        } else {
            Toast.makeText(this, error == null ? "网络异常，请稍后重试" : error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("BaseActivity", "onFailure()--" + error);
            NewEventReportor.g_2.a(false, false, error);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().postDelayed(new SubLoginDelayedTask(this), 100);
        // isForeground turns false at the first pause and never back, so only the first resume
        // starts one-click login automatically; oneClickRequested false marks that start as not
        // user-triggered.
        if (isForeground) {
            oneClickRequested = false;
            startOneClickLogin();
        }

    }

    /**
     * 初始化一键登录SDK并配置授权页
     */
    final void startOneClickLogin() {
        initAuthHelper();
        // Set even when initAuthHelper caught an exception.
        authInitialized = true;
        configureAuthUi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saved trimmed on every stop and put back by initData.
        PreferenceUtil.put(this, "phone", et_account.getText().toString().trim());
        // Stops a shake still running when the page leaves view.
        llHideAndAgreement.clearAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captchaTimer != null) {
            // Stops the countdown so it no longer ticks after the page is gone.
            captchaTimer.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isRecycled", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        String channel = ChannelUtil.getChannel();
        // 非 vivo 渠道改由 SubLoginActivity 承载登录页
        if (!"vivo".equals(channel)) {
            Intent intent = new Intent(getIntent());
            intent.setComponent(new ComponentName(this, SubLoginActivity.class));
            // setFlags replaces every flag copied from the incoming intent, so
            // FLAG_ACTIVITY_NEW_TASK from start() is dropped; FORWARD_RESULT lets SubLoginActivity
            // answer a caller that used startForResult.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
            // Activity requires super.onCreate even when finishing at once; skipping it throws
            // SuperNotCalledException.
            super.onCreate(savedInstanceState);
            return;
        }
        // isRecycled is written only in onSaveInstanceState, so SDK init and the entry events run
        // on a fresh launch, not when the system recreates the page.
        if (null == savedInstanceState
                || !savedInstanceState.getBoolean("isRecycled", false)) {
            initSdk();
            EventReportor.g_2.h();
            NewEventReportor.g_2.i();
        }
        super.onCreate(savedInstanceState);
    }

    private void initSdk() {
        VipJourneyLauncher.init();
    }

    /** 配置一键登录授权页弹窗 */
    private void configureAuthUi() {
        // Clears views registered by an earlier call, since this runs on every one-click start.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // On Android O the value 3 (SCREEN_ORIENTATION_BEHIND) is passed, which adjustDialogLayout
        // swaps for this activity's requested orientation.
        int CurrentOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? 3
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        adjustDialogLayout(CurrentOrientation);
        // Dialog height is 46% of the portrait screen height in dip; it stays 0 while
        // adjustDialogLayout has not yet taken the portrait branch.
        int mDialogHeight = (int) (dialogBaseHeight * 0.46f);
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.popup_buttom_common, new LoginViewDelegate(this))
                .build());
        authHelper.setUIClickListener(new AuthUiClickListener(this));
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", AdConfig.Urls.USER_AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", AdConfig.Urls.PRIVACY_POLICY)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#B69210"))
                .setPrivacyState(false)// 可以设置协议默认显示为选中/不选中 (默认值)
                .setCheckboxHidden(false)
                .setProtocolGravity(Gravity.CENTER)
                .setPrivacyTextSize(13)
                .setPrivacyMargin(64)
                .setPrivacyOffsetY_B((int) (mDialogHeight / 10 * 3.4))
                .setPrivacyBefore("请仔细阅读")
                .setCheckedImgPath("checkbox")
                .setUncheckedImgPath("uncheckbox")
                .setSwitchAccHidden(true)
                .setNavHidden(true)
                .setNavColor(0x00000000)
                .setWebNavColor(0xff0000ff)
                .setAuthPageActIn("in_activity", "out_activity")// 设置授权页Activity进入动画资源文件名
                .setAuthPageActOut("in_activity", "out_activity")// 设置授权页Activity退出动画资源文件
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setNavReturnHidden(false)
                .setLogoHidden(true)
                .setSloganText(getResources().getString(R.string.str_welcome_login))
                .setSloganTextColor(Color.parseColor("#222222"))
                .setSloganTextSize(22)
                .setSloganOffsetY_B((int) (mDialogHeight / 10 * 7.6))
                .setNumberSize(29)
                .setNumberColor(Color.parseColor("#222222"))
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setNumFieldOffsetY_B((int) (mDialogHeight / 10 * 5.5))
                .setLogBtnTextColor(Color.parseColor("#222222"))
                .setLogBtnMarginLeftAndRight(36)
                .setLogBtnTextSize(16)
                .setLogBtnText("一键登录并同意协议")
                .setLogBtnOffsetY_B((int) (mDialogHeight / 10 * 1.5))
                .setLogBtnBackgroundPath("shape_rect_gradient_f7de99_e4c476_radius_100")
                .setDialogWidth(dialogWidth)
                .setDialogHeight(mDialogHeight)
                .setDialogBottom(true)
                .setScreenOrientation(CurrentOrientation)
                .create());
    }

    /** 关闭除登录页外的其他页面 */
    private void finishOtherActivities() {
        for (Activity activity : BaseActivity.activities) {
            if (activity != LoginActivity.this) {
                activity.finish();
            }
        }
    }

    /**
     * 初始化一键登录SDK
     */
    private void initAuthHelper() {
        // Any Throwable from the SDK is printed and swallowed; authHelper then keeps its previous
        // value, null if getInstance never returned.
        try {
            // The same listener is passed to getInstance and to setAuthListener.
            tokenListener = new LoginTokenListener(this);
            authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
            authHelper.setAuthListener(tokenListener);
            authHelper.setLoggerEnable(true);
            authHelper.setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER");
            authHelper.checkEnvAvailable(2);
            b_2.b("LoginActivity", "mAlicomAuthHelper.checkEnvAvailable() is " + authHelper.checkEnvAvailable());
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 动态的调整授权页弹窗的宽度和高度
     * @param screen
     */
    private void adjustDialogLayout(int screen) {
        int screenHeight = ScreenUtils.px2dip(getApplicationContext(), ScreenUtils.getScreenHeight(this));// dip
        int screenWidth = ScreenUtils.px2dip(getApplicationContext(), ScreenUtils.getScreenWidth(this));// dip
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND is resolved to this activity's own requested orientation before the portrait
        // check.
        if (screen == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screen = getRequestedOrientation();
        }
        // Any portrait request forces the portrait branch regardless of the current display
        // rotation.
        if (screen == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || screen == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || screen == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_180;
        }

        // Only the portrait branch updates the sizes; otherwise the previous values stay, which
        // are 0 before the first portrait call.
        if (rotation == Surface.ROTATION_180) {// 竖屏情况下弹窗宽高
            dialogWidth = screenWidth;
            dialogBaseHeight = screenHeight;
        }
    }
    /**
     * 抖动协议
     */
    private void shakeAgreement() {
        // Starts 40% of its own height lower and slides back; 100 ms with REVERSE and 4 repeats
        // gives 5 passes, 500 ms total, ending at rest.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0.4f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(100);
        animation.setRepeatMode(TranslateAnimation.REVERSE);
        animation.setRepeatCount(4);
        llHideAndAgreement.startAnimation(animation);
    }

    /**
     * Request focus on the phone input and move the caret to the end.
     */
    private void focusPhoneInput() {
        // Focusability is restored before requestFocus, which fails on a view that is not
        // focusable.
        et_account.setFocusable(true);
        et_account.setFocusableInTouchMode(true);
        et_account.requestFocus();
        // Puts the caret at the end: the selection index equals the text length.
        et_account.setSelection(et_account.getText().toString().length());
    }

    /**
     * Move input focus to the phone input and show the soft keyboard.
     */
    final void focusAndShowKeyboard() {
        focusPhoneInput();
        KeyboardUtils.showKeyboard(this, et_account);
    }

}
