/*
 * Shared sign-in screen logic. A get-code tap runs through requestCaptcha, which checks the number
 * and the agreement box, throttles repeats against a countdown, and then either reopens the code
 * page or asks the presenter to send a code. The presenter answers through onCaptchaResult and
 * onLoginResult, which hide the loading shown before each request. The code page reports back
 * through onActivityResult under request code 111, and on cancel it hands back the time left.
 * lastPhone, phoneChangeCount, captchaSendCount and captchaTimer keep that throttle state between
 * taps.
 */
package com.welsatra.card.vip.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.anxin.youxuan.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;
import com.welsatra.card.vip.BcBuyApplication;
import com.welsatra.card.vip.MainActivity;
import com.welsatra.card.vip.activity.LoginByCaptchaActivity;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.common.LogUtil;
import com.welsatra.card.vip.common.NetworkUtil;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.prefs.PreferenceUtil;
import com.welsatra.card.vip.presenter.LoginPresenter;
import com.welsatra.card.vip.utils.KeyboardUtils;

import java.util.Locale;

import framework.net.http.api.core.error.ApiException;

/**
 * What the sign-in pages LoginActivity and SubLoginActivity share: the layout's views, the SMS-code
 * flow and the sign-in result, so that one set of click listeners, watchers and tasks serves both.
 */
abstract class BaseLoginActivity extends BaseActivity<LoginPresenter> implements LoginPresenter.LoginView {
    /**
     * Phone number field; initData fills it from preferences and onStop writes it back.
     */
    @BindView(R.id.et_phone)
    EditText et_account;

    /**
     * Not assigned in this class; PreLoginListener calls getLoginToken on it.
     */
    PhoneNumberAuthHelper authHelper;

    // Set when the user asked for one-click login; only then do its failures show a toast.
    boolean oneClickRequested;


    /** Sets up the one-click login SDK and its auth page. */
    abstract void startOneClickLogin();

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

    /**
     * Countdown from the last code page. It stays null until that page is cancelled with time
     * left, and it is read by the throttle check and by tryCachedCaptcha.
     */
    private LoginByCaptchaActivity.CaptchaCountDownTimer captchaTimer;
    /**
     * Number of the last successful send. It is null before the first send, so
     * phone.equals(lastPhone) is false then.
     */
    private String lastPhone;
    /**
     * Incremented when a successful send is for a number different from lastPhone, the first send
     * included. It is 1 after one number and 2 once the number changes.
     */
    private int phoneChangeCount;
    /**
     * Successful sends during this activity's life; it only ever grows.
     */
    private int captchaSendCount;

    // Set once the one-click login SDK has been set up.
    boolean authInitialized = false;
    // Whether a tap on the blank root area hides the soft keyboard.
    boolean hideKeyboardOnTap = true;
    // Set while a one-click login result is awaited; cleared once it is reported.
    boolean oneClickInFlight = false;

    /**
     * Reads the same preference key that onStop writes, so the last typed number comes back.
     */
    @Override
    protected void initData() {
        // Empty when no number was saved.
        String phone = PreferenceUtil.get(this, "phone", "");
        et_account.setText(phone);
    }
    /**
     * Runs the checks in order and returns at the first one that fails, so a tap sends at most one
     * request: empty number, wrong length, unticked agreement, throttle, then a reopen with the
     * running countdown.
     */
    final void requestCaptcha() {
        EventReportor.Login.reportGetCaptchaClick();
        NewEventReportor.reportPageClick("手机号输入页面", "获取验证码");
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
            // For example, after the numbers A, A, B (three sends, two numbers), a countdown with
            // 42300 ms left shows 42 and nothing is sent.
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

        // Reached for a new number, or for the same number when its countdown has run out or never
        // started.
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
    /**
     * Used by one-click login. The presenter's answer arrives in onLoginResult, which hides this
     * loading.
     */
    final void loginWithToken(String token) {
        showLoading();
        getPresenter().loginByToken(token);
    }
    /**
     * Returns true when the countdown still has time and the code page was reopened with it. With
     * no timer, or 0 ms left, the caller sends a new code instead.
     */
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
        // The presenter is given this activity, which is the LoginView it answers through.
        return new LoginPresenter(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the code page ends sign-in here. With redirect true the caller receives
        // RESULT_OK, otherwise the main screen opens, and in both cases this page finishes.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // A null intent is handled the same way as redirect false.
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
            // time is the number of milliseconds the code page's countdown had left. A new timer
            // ticking every 1000 ms resumes from there, so reopening within that window resumes
            // the countdown instead of sending again. A zero or missing time leaves captchaTimer
            // unchanged.
            long time = data.getLongExtra("time", 0L);
            if (time > 0) {
                captchaTimer = new LoginByCaptchaActivity.CaptchaCountDownTimer(time, 1000);
                captchaTimer.start();
            }
        }
    }
    public void onCaptchaResult(String phone, boolean success, Throwable error) {
        // This runs after sendCaptcha's showLoading, so loading is hidden first on both paths.
        hideLoading();
        if (success) {
            // Counted before the number check, so this count grows on every successful send while
            // phoneChangeCount grows only on a new number. Sends to A, A, B give 3 and 2, which
            // meets the throttle condition in requestCaptcha.
            captchaSendCount++;
            // Counts changes of number between successful sends; phone must be non-null because
            // equals is called on it.
            if (!phone.equals(lastPhone)) {
                phoneChangeCount++;
                lastPhone = phone;
            }
            showToast(getResources().getString(R.string.get_verification_code_success));
            NewEventReportor.Login.reportCaptchaSent();
            // Request code 111 matches onActivityResult, so the code page's outcome comes back
            // there.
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
    /**
     * Presenter answer to a sign-in, by token or by code. The success path needs both the success
     * flag and non-null data.
     */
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
                NewEventReportor.Login.reportLoginResult(false, true, "一键登录成功");
            } else {
                NewEventReportor.Login.reportLoginResult(false, false, error);
            }
            oneClickInFlight = false;
        }
        if (success && data != null) {
            UserManager.getInstance().saveUserInfo(data);
            // With redirect true, RESULT_OK goes back to whoever started this page instead of
            // opening the main screen.
            if (getIntent().getBooleanExtra("redirect", false)) {
                this.setResult(Activity.RESULT_OK);
            } else {
                openActivity(MainActivity.class);
            }
            NewEventReportor.Login.reportLoginResult(false, true, "一键登录成功");
            EventReportor.Login.reportLoginSuccess();
            finish();
        } else {
            // A null error shows the fallback network text. In either case the page stays open for
            // another try.
            Toast.makeText(this, error == null ? "网络异常，请稍后重试" : error, Toast.LENGTH_SHORT).show();
            LogUtil.debug("BaseActivity", "onFailure()--" + error);
            NewEventReportor.Login.reportLoginResult(false, false, error);
        }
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
    void focusPhoneInput() {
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
        // Focus and caret are set first, so the keyboard opens on the focused phone field.
        focusPhoneInput();
        KeyboardUtils.showKeyboard(this, et_account);
    }
}
