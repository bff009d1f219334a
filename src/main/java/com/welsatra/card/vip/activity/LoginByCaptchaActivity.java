/*
 * The code-entry step of phone sign-in, built on LoginPresenter: the user types the code and logs
 * in, or resends once the countdown ends. A CaptchaCountDownTimer drives the resend label and
 * remembers the milliseconds left. finish reports that time back unless a successful login set
 * signedIn. The caller can then reopen the page mid-countdown with startForResultWithRemaining.
 */
package com.welsatra.card.vip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.BcBuyApplication;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.prefs.PreferenceUtil;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.presenter.LoginPresenter;

import java.util.Locale;

/**
 * Second sign-in step: the code sent to the phone. Signed in, it answers RESULT_OK; left without
 * signing in, RESULT_CANCELED with the countdown's remaining milliseconds in "time".
 */
public class LoginByCaptchaActivity extends BaseActivity<LoginPresenter> implements LoginPresenter.LoginView {
    /**
     * The wait between code requests: the full countdown for a fresh code and after each
     * successful resend.
     */
    private static final long CODE_INTERVAL = 60_000L;

    private String phone;
    private EditText etCode;
    private TextView tvCountdown;
    private CaptchaCountDownTimer timer;
    /**
     * Set only after a successful login, so finish leaves RESULT_OK in place.
     */
    private boolean signedIn;

    public static void startForResult(Activity activity, String phone, int requestCode) {
        startForResultWithRemaining(activity, phone, requestCode, CODE_INTERVAL);
    }

    /** Opens the page for a code sent earlier, with the countdown's remaining milliseconds. */
    public static void startForResultWithRemaining(Activity activity, String phone, int requestCode, long remaining) {
        Intent intent = new Intent(activity, LoginByCaptchaActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("remaining", remaining);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login_by_captcha);
        phone = getIntent().getStringExtra("phone");
        etCode = findViewById(R.id.et_code);
        tvCountdown = findViewById(R.id.tv_countdown);
        ((TextView) findViewById(R.id.tv_phone)).setText("验证码已发送至 " + phone);
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
        tvCountdown.setOnClickListener(v -> resend());
        // A missing extra means a full 60-second countdown; a passed 0 makes resend available at
        // once.
        startCountdown(getIntent().getLongExtra("remaining", CODE_INTERVAL));
    }

    private void startCountdown(long millis) {
        // The old timer is cancelled first so that two timers never write the label and the
        // remaining time together.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CaptchaCountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Calling super keeps remainingMillis current, which finish and resend both read.
                super.onTick(millisUntilFinished);
                // Adding 500 before dividing rounds to the nearest second: 59,987 ms shows 60 and
                // 59,400 ms shows 59.
                tvCountdown.setText(String.format(Locale.getDefault(), "%d秒后重新获取", (millisUntilFinished + 500) / 1000));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                tvCountdown.setText("重新获取验证码");
            }
        };
        timer.start();
    }

    private void resend() {
        // Presses are ignored until onFinish sets the remaining time to 0; timer is never null
        // here because initLayout always starts one.
        if (timer.getRemainingMillis() > 0) {
            return;
        }
        showLoading();
        getPresenter().requestVerificationCode(phone);
    }

    private void login() {
        String code = getInputText(etCode);
        // An empty code is refused before any request is made.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        showLoading();
        getPresenter().loginByPhone(phone, code);
    }

    @Override
    public void onCaptchaResult(String phone, boolean success, Throwable error) {
        hideLoading();
        if (success) {
            showToast(getResources().getString(R.string.get_verification_code_success));
            // A sent code restarts the full countdown, cancelling the timer that just ended.
            startCountdown(CODE_INTERVAL);
        } else {
            showToast(error == null || error.getMessage() == null ? "网络异常，请稍后重试" : error.getMessage());
        }
    }

    @Override
    public void onLoginResult(boolean success, UserInfo data, String error) {
        hideLoading();
        if (success && data != null) {
            // The uid is stored as text, built by string concatenation.
            PreferenceUtil.put(BcBuyApplication.getAppContext(), "uid", data.getUid() + "");
            UserManager.getInstance().saveUserInfo(data);
            signedIn = true;
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showToast(error == null ? "网络异常，请稍后重试" : error);
        }
    }

    @Override
    public void finish() {
        if (!signedIn) {
            // The value comes from the latest tick, so it can exceed the true remaining time by up
            // to one second; leaving 23 s into a fresh countdown gives about 37,000. With no timer
            // it is 0.
            setResult(Activity.RESULT_CANCELED, new Intent().putExtra("time", timer == null ? 0L : timer.getRemainingMillis()));
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelled so that no later tick writes to the destroyed page's label.
            timer.cancel();
        }
    }

    /** Countdown until a new code may be asked for; it knows the milliseconds left. */
    public static class CaptchaCountDownTimer extends CountDownTimer {
        private long remainingMillis;

        public CaptchaCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Until the first tick, the remaining time is the full duration passed in.
            remainingMillis = millisInFuture;
        }

        public long getRemainingMillis() {
            return remainingMillis;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remainingMillis = millisUntilFinished;
        }

        @Override
        public void onFinish() {
            // 0 is the value that lets resend request a new code.
            remainingMillis = 0;
        }
    }
}
