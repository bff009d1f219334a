/*
 * Drives SubLoginActivity, the sign-in page of the non-vivo channels, against a local
 * BackendServer whose SMS codes the tests can read. On the SMS path, the captcha button opens
 * LoginByCaptchaActivity for a result. The page then goes on to MainActivity, or keeps a countdown
 * for the phone. The one-click path uses the auth dialog and the shadowed SIM's line number. Tests
 * that need the SMS path mark the SIM absent, so the one-click entry stays hidden.
 */
package com.welsatra.card.vip.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.activity.LoginByCaptchaActivity;
import com.welsatra.card.vip.activity.ProtocolActivity;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.widget.LoadingDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SubLoginActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server is kept so tests can read the code it sent to a number.
        backend = BackendServer.start();
    }

    @Before
    public void device() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        // The ready SIM lets the one-click entry show, and 13900139000 is the number that
        // one-click login reports.
        shadowOf(tm).setLine1Number("13900139000");
    }

    private static void simAbsent() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
    }

    private static SubLoginActivity open() {
        SubLoginActivity page = Robolectric.buildActivity(SubLoginActivity.class).setup().get();
        // Loading shows until the online parameters arrive, which tick the agreement box.
        Robo.waitUntil(() -> page.checkBoxHide.isChecked());
        // By the time the box is ticked, no loading dialog may still be showing; 100 ms more on
        // the looper runs the page's delayed focus of the phone field.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return page;
    }

    private static void assertMainScreen(Activity page) {
        // A successful login finishes the page and starts MainActivity, which is named here by a
        // string.
        Robo.waitUntil(page::isFinishing);
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals("com.welsatra.card.vip.MainActivity", main.getComponent().getClassName());
    }

    @Test
    public void smsCodeLoginEndToEnd() {
        simAbsent();
        SubLoginActivity page = open();
        page.et_account.setText("13800138000");
        page.tvGetCaptcha.performClick();
        Robo.waitUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginByCaptchaActivity.class.getName(), next.intent.getComponent().getClassName());
        // 111 is the request code that the result is matched on when it comes back.
        assertEquals(111, next.requestCode);

        LoginByCaptchaActivity captcha = Robolectric.buildActivity(LoginByCaptchaActivity.class, next.intent).setup().get();
        captcha.findViewById(R.id.tv_login).performClick();
        // An empty code is refused on the page, without a request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) captcha.findViewById(R.id.et_code)).setText(backend.smsCode("13800138000"));
        captcha.findViewById(R.id.tv_login).performClick();
        Robo.waitUntil(captcha::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(captcha).getResultCode());
        assertEquals("13800138000", UserManager.getInstance().getPhone());

        // Handing the code page's RESULT_OK back under the same intent makes the page finish and
        // start MainActivity.
        shadowOf(page).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertMainScreen(page);
    }

    @Test
    public void leavingTheCodePageKeepsItsCountdownForTheSamePhone() {
        simAbsent();
        SubLoginActivity page = open();
        page.et_account.setText("13700137000");
        page.tvGetCaptcha.performClick();
        Robo.waitUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        LoginByCaptchaActivity captcha = Robolectric.buildActivity(LoginByCaptchaActivity.class, next.intent).setup().get();
        // Finishing without a login returns whatever result the code page set, and that result
        // carries its countdown.
        captcha.finish();
        shadowOf(page).receiveResult(next.intent, shadowOf(captcha).getResultCode(), shadowOf(captcha).getResultIntent());

        page.tvGetCaptcha.performClick();
        assertEquals("距上一次获取验证码不足60S", ShadowToast.getTextOfLatestToast());
        Intent again = shadowOf(page).getNextStartedActivityForResult().intent;
        // The countdown is 60 s and the test takes far less, so more than 50000 ms remain, passed
        // on as remaining.
        assertTrue(again.getLongExtra("remaining", 0) > 50_000);
    }

    /** Ticks the auth page's agreement box and taps its login button. */
    static void agreeAndLogIn(Dialog auth) {
        // The close icon sits two levels below the container that holds the checkbox and the login
        // button, so that grandparent is searched.
        ViewGroup root = (ViewGroup) auth.findViewById(R.id.iv_close).getParent().getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            // Boxes are ticked in a first pass so the agreement is set before any button is
            // clicked.
            if (root.getChildAt(i) instanceof CheckBox) {
                ((CheckBox) root.getChildAt(i)).setChecked(true);
            }
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            // CheckBox is itself a subclass of Button, so it is excluded to click only the login
            // button.
            if (root.getChildAt(i) instanceof Button && !(root.getChildAt(i) instanceof CheckBox)) {
                root.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void oneClickLoginWithTheCarrierToken() {
        SubLoginActivity page = open();
        Robo.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        assertEquals(View.VISIBLE, page.tvOneClickLogin.getVisibility());
        Dialog auth = ShadowDialog.getLatestDialog();
        // Neither callback, with a null or an empty JSON state, starts a login.
        new SubAuthUiClickListener(page).onClick("700002", page, null);
        new SubAuthUiClickListener(page).onClick("700002", page, new com.alibaba.fastjson.JSONObject());
        assertFalse(page.oneClickInFlight);
        agreeAndLogIn(auth);
        assertMainScreen(page);
        // The auth dialog is dismissed once the login succeeds.
        assertTrue(!auth.isShowing());
        assertEquals("13900139000", UserManager.getInstance().getPhone());
    }

    @Test
    public void oneClickWithoutSimShowsItsToastOnlyWhenAsked() {
        simAbsent();
        SubLoginActivity page = open();
        // With no SIM, the one-click entry is hidden and no toast shows until it is tapped.
        assertEquals(View.GONE, page.tvOneClickLogin.getVisibility());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        page.tvOneClickLogin.performClick();
        Robo.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未检测到SIM卡，请插入SIM卡后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinkOpensItsPageAndKeyboardFollowsFocus() {
        simAbsent();
        SubLoginActivity page = open();
        InputMethodManager imm = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 100 ms after resume the phone field has focus and the keyboard is up.
        assertTrue(page.et_account.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // A tap on the root layout hides the keyboard.
        page.clRoot.performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());

        page.tvUserAgreement.performClick();
        Intent agreement = shadowOf(page).getNextStartedActivity();
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, agreement).setup().get();
        // ProtocolActivity's content holds the WebView as its first child, and it must load the
        // user agreement address from AdConfig.
        WebView web = (WebView) ((ViewGroup) protocol.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AdConfig.Urls.USER_AGREEMENT, shadowOf(web).getLastLoadedUrl());
    }
}
