/*
 * Hosts the phone login page on the vivo channel; on any other channel onCreate copies its intent
 * to SubLoginActivity and finishes at once. When it stays, initLayout closes every other tracked
 * activity, shows an expiry toast if asked and inflates the layout, and initView wires taps and
 * input to small listener classes that each get this activity. The first resume starts one-click
 * login: initAuthHelper obtains the SDK's PhoneNumberAuthHelper with a LoginTokenListener, then
 * configureAuthUi sizes a bottom dialog from the screen and registers its layout and look. The
 * state shared with the listeners and the base class includes authHelper, authInitialized and
 * oneClickRequested, which are inherited rather than declared here.
 */
package com.welsatra.card.vip.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;


import butterknife.ButterKnife;

import com.welsatra.card.vip.activity.SplashAdActivity;
import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.common.ToastUtil;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.helper.ChannelUtil;
import com.welsatra.card.vip.ads2.VipJourneyLauncher;
import com.welsatra.card.vip.utils.KeyboardUtils;
import com.anxin.youxuan.R;
import com.ralradex.analytics.event.EventReportor;
import com.ralradex.analytics.event.NewEventReportor;
import com.ralradex.base.common.util.Logger2;
import com.ralradex.base.common.util.ScreenUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;



/**
 * @Description: 登录界面
 */
public class LoginActivity extends BaseLoginActivity {
    /**
     * Both are in dip and are set only by adjustDialogLayout's portrait branch; until that runs
     * they hold 0.
     */
    private int dialogWidth;
    private int dialogBaseHeight;
    /**
     * One LoginTokenListener serves as both the token listener passed to getInstance and the auth
     * listener.
     */
    private TokenResultListener tokenListener;

    // True until the first pause; only resumes before that start one-click login.
    private boolean beforeFirstPause = true;


    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 点击空白处收起键盘
        clRoot.setOnClickListener(v -> {
            // hideKeyboardOnTap is inherited state; when it is set, a tap on the root hides the
            // keyboard and then hands focus back to the phone field.
            if (hideKeyboardOnTap) {
                KeyboardUtils.hideKeyboard(this);
                focusPhoneInput();
            }
        });
        // Each listener is given this activity so it can reach the views and login state held
        // here.
        tvGetCaptcha.setOnClickListener(new CaptchaButtonClickListener(this));

        tvUserAgreement.setOnClickListener(new AgreementClickListener(this));

        tvHide.setOnClickListener(new PrivacyClickListener(this));
        // 输入监听
        et_account.addTextChangedListener(new PhoneInputWatcher(this));
        tvOneClickLogin.setOnClickListener(new OneClickLoginClickListener(this));
    }

    @Override
    protected void initLayout() {
        // Runs before setContentView, so only this page is left in BaseActivity.activities once
        // the layout shows.
        finishOtherActivities();
        // 登录状态过期时提示用户
        boolean expired = getIntent().getBooleanExtra("loginStatusExpired", false);
        if (expired) {
            ToastUtil.show(this, "登录过期，请重新登录");
        }
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView; before it the annotated views would not exist in the
        // window.
        ButterKnife.bind(this);
    }







    /**
     * 开启登录页面
     */
    public static void start(Context context, boolean loginStatusExpired) {
        // NEW_TASK lets a caller start the page from a context that is not an Activity.
        Intent intent = new Intent(context, LoginActivity.class);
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
        // The request code also travels as an extra beside "redirect", so the page can tell it was
        // opened for a result.
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("redirect", true);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hands off to SplashAdActivity instead of opening this page directly.
     */
    public static void startFromSplash(Context context) {
        SplashAdActivity.start(context);
    }






    @Override
    protected void onResume() {
        super.onResume();
        // Posted on the decor view with a 100 ms delay, so the task runs on the UI thread after
        // this resume has returned.
        getWindow().getDecorView().postDelayed(new ShowKeyboardTask(this), 100);
        // beforeFirstPause turns false at the first pause and never back, so only the first resume
        // starts one-click login automatically; oneClickRequested false marks that start as not
        // user-triggered.
        if (beforeFirstPause) {
            oneClickRequested = false;
            startOneClickLogin();
        }

    }

    /**
     * 初始化一键登录SDK并配置授权页
     */
    final void startOneClickLogin() {
        initAuthHelper();
        // Set even when no helper was obtained, so the flag records an attempt, not a ready SDK.
        authInitialized = true;
        // Without the SDK's helper there is no auth page: a tap's loading ends, the SMS login stays.
        if (authHelper == null) {
            hideLoading();
            return;
        }
        configureAuthUi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        beforeFirstPause = false;
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks the bundle so a recreated instance skips SDK init and the page-shown reports in
        // onCreate.
        outState.putBoolean("isRecycled", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        String channel = ChannelUtil.getChannel();
        // 非 vivo 渠道改由 SubLoginActivity 承载登录页
        if (!"vivo".equals(channel)) {
            // A copy of the incoming intent keeps all extras, such as loginStatusExpired and
            // requestCode. setFlags replaces the flags, dropping NEW_TASK, and FORWARD_RESULT
            // passes any result request on to SubLoginActivity.
            Intent intent = new Intent(getIntent());
            intent.setComponent(new ComponentName(this, SubLoginActivity.class));
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
            // super.onCreate is still called before returning, because Android throws if an
            // activity's onCreate skips it.
            super.onCreate(savedInstanceState);
            return;
        }
        // True on a fresh start, or when the restored bundle lacks the isRecycled mark set in
        // onSaveInstanceState.
        if (null == savedInstanceState
                || !savedInstanceState.getBoolean("isRecycled", false)) {
            initSdk();
            EventReportor.Login.reportLoginPageShown();
            NewEventReportor.Login.reportLoginPageShown();
        }
        super.onCreate(savedInstanceState);
    }

    private void initSdk() {
        VipJourneyLauncher.init();
    }

    /** 配置一键登录授权页弹窗 */
    private void configureAuthUi() {
        // Clearing earlier registrations means a repeated startOneClickLogin replaces the dialog
        // layout instead of stacking a second one.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // On Android O SCREEN_ORIENTATION_BEHIND is passed, which adjustDialogLayout
        // swaps for this activity's requested orientation.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        adjustDialogLayout(orientation);
        // Example: a screen 800 dip tall gives 800 × 0.46 = 368 dip.
        int dialogHeight = (int) (dialogBaseHeight * 0.46f);
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.popup_buttom_common, new LoginViewDelegate(this))
                .build());
        authHelper.setUIClickListener(new AuthUiClickListener(this));
        // Each offset divides dialogHeight by 10 in integers first. With 368, that gives 36, so
        // the privacy text sits 122, the slogan 273, the number 198 and the button 54 from the
        // dialog bottom.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", AdConfig.Urls.USER_AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", AdConfig.Urls.PRIVACY_POLICY)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#B69210"))
                .setPrivacyState(false)// 可以设置协议默认显示为选中/不选中 (默认值)
                .setCheckboxHidden(false)
                .setProtocolGravity(Gravity.CENTER)
                .setPrivacyTextSize(13)
                .setPrivacyMargin(64)
                .setPrivacyOffsetY_B((int) (dialogHeight / 10 * 3.4))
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
                .setSloganOffsetY_B((int) (dialogHeight / 10 * 7.6))
                .setNumberSize(29)
                .setNumberColor(Color.parseColor("#222222"))
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setNumFieldOffsetY_B((int) (dialogHeight / 10 * 5.5))
                .setLogBtnTextColor(Color.parseColor("#222222"))
                .setLogBtnMarginLeftAndRight(36)
                .setLogBtnTextSize(16)
                .setLogBtnText("一键登录并同意协议")
                .setLogBtnOffsetY_B((int) (dialogHeight / 10 * 1.5))
                .setLogBtnBackgroundPath("shape_rect_gradient_f7de99_e4c476_radius_100")
                .setDialogWidth(dialogWidth)
                .setDialogHeight(dialogHeight)
                .setDialogBottom(true)
                .setScreenOrientation(orientation)
                .create());
    }

    /** 关闭除登录页外的其他页面 */
    private void finishOtherActivities() {
        // Finishes every tracked activity other than this instance.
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
        // Any failure, including errors raised while loading the SDK, is printed and swallowed.
        // authHelper then keeps what it held before, and startOneClickLogin checks it for null.
        try {
            tokenListener = new LoginTokenListener(this);
            authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
            authHelper.setAuthListener(tokenListener);
            authHelper.setLoggerEnable(true);
            authHelper.setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER");
            authHelper.checkEnvAvailable(2);
            Logger2.d("LoginActivity", "mAlicomAuthHelper.checkEnvAvailable() is " + authHelper.checkEnvAvailable());
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 动态的调整授权页弹窗的宽度和高度
     * @param orientation
     */
    private void adjustDialogLayout(int orientation) {
        // Pixels are converted to dip so the sizes match the units used for the dialog.
        int screenHeight = ScreenUtils.px2dip(getApplicationContext(), ScreenUtils.getScreenHeight(this));// dip
        int screenWidth = ScreenUtils.px2dip(getApplicationContext(), ScreenUtils.getScreenWidth(this));// dip
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND is replaced by the orientation this activity requested, so the portrait check
        // below still applies on Android O.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = getRequestedOrientation();
        }
        // Any portrait orientation forces rotation to 180, so the size branch below always runs.
        // For other orientations only a display actually rotated to 180 sets the sizes.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_180;
        }

        if (rotation == Surface.ROTATION_180) {// 竖屏情况下弹窗宽高
            dialogWidth = screenWidth;
            dialogBaseHeight = screenHeight;
        }
    }



}
