/*
 * Drives LoginActivity under Robolectric against a local BackendServer, with the channel read from
 * the app.channel system property. With vivo set, the page is its own sign-in screen. It fills the
 * phone field from preferences, checks the number, the agreement box and the network before asking
 * the backend for a code, and offers one-click login through an auth dialog backed by the shadowed
 * SIM. With the property cleared, the page passes its extras on to SubLoginActivity and finishes.
 * Each test sets vivo and a ready SIM first, and clears the property afterwards.
 */
package com.welsatra.card.vip.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.activity.LoginByCaptchaActivity;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.prefs.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.time.Duration;

/** The vivo channel's own sign-in page, and the forward of every other channel. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The backend is started once for the class; the code sends and one-click logins in these
     * tests talk to it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void vivo() {
        System.setProperty("app.channel", "vivo");
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // A ready SIM with a line number lets one-click login go through; 13600136000 is the phone
        // that the login later stores.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setLine1Number("13600136000");
    }

    @After
    public void clearChannel() {
        // The channel is a JVM-wide property, so leaving it set would switch other test classes to
        // the vivo page.
        System.clearProperty("app.channel");
    }

    private static LoginActivity open(Intent intent) {
        // setup() runs create, start and resume. The extra 100 ms on the main looper runs work the
        // page posts with a delay, such as focusing the phone field.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return page;
    }

    private static void mobileNetworkOff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the mobile type is marked disconnected; the active network is left as it is.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void otherChannelsForwardToSubLoginActivity() {
        System.clearProperty("app.channel");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("loginStatusExpired", true).putExtra("redirect", true);
        // Only create() is run, because the forward and the finish both happen there.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, start).create();
        Intent forwarded = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SubLoginActivity.class.getName(), forwarded.getComponent().getClassName());
        assertTrue(forwarded.getBooleanExtra("redirect", false));
        // Forwarding the result sends whatever SubLoginActivity returns straight to the caller of
        // this page; the flags are exactly that one bit.
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, forwarded.getFlags());
        assertTrue(controller.get().isFinishing());
        // The loginStatusExpired extra gives this toast on the way out.
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vivoPageFillsTheSavedPhoneAndKeepsTheTypedOne() {
        // 13500135000 is saved before the page opens, so the page reads it into the field on its
        // own.
        PreferenceUtil.put(RuntimeEnvironment.getApplication(), "phone", "13500135000");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("13500135000", page.et_account.getText().toString());
        assertTrue(page.et_account.hasFocus());
        page.et_account.setText("13400134000");
        // Pausing and stopping store the number typed since, 13400134000, over the saved one.
        controller.pause().stop();
        assertEquals("13400134000", PreferenceUtil.get(page, "phone", ""));
    }

    @Test
    public void requestCaptchaChecks() {
        mobileNetworkOff();
        LoginActivity page = open(new Intent());
        page.et_account.setText("");
        // The checks run in order and stop at the first failure: an empty number, then a number
        // that is not 11 digits (1330013300 has 10), then an unticked agreement, then no network.
        page.tvGetCaptcha.performClick();
        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        page.et_account.setText("1330013300");
        page.tvGetCaptcha.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        page.et_account.setText("13300133000");
        page.checkBoxHide.setChecked(false);
        page.tvGetCaptcha.performClick();
        assertEquals("请阅读并同意服务条款", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the agreement row is given an animation.
        assertNotNull(page.llHideAndAgreement.getAnimation());

        page.checkBoxHide.setChecked(true);
        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the send is refused on the page before any request goes out.
        shadowOf(cm).setActiveNetworkInfo(null);
        page.tvGetCaptcha.performClick();
        assertEquals(page.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());

        // Codes sent to two numbers, the last one three times, and the code page left with time to run.
        page.onCaptchaResult("13300133001", true, null);
        // onCaptchaResult is called directly, as a successful send would call it, and each call
        // opens a code page; the loop drains those started intents.
        page.onCaptchaResult("13300133000", true, null);
        page.onCaptchaResult("13300133000", true, null);
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // the code pages those sends opened
        }
        Intent left = new Intent().putExtra("time", 30_000L);
        // The code page comes back RESULT_CANCELED with 30000 ms left on its countdown, and
        // 13300133000 was the last number sent.
        shadowOf(page).receiveResult(new Intent(page, LoginByCaptchaActivity.class), Activity.RESULT_CANCELED, left);
        page.tvGetCaptcha.performClick();
        // The 30 seconds is 30000 ms / 1000, taken from the time the code page returned; no new
        // code page is opened.
        assertEquals("操作频繁，请30秒后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivityForResult());
    }

    @Test
    public void runningCountdownReopensTheCodePageAndRefusedSendStillOpensIt() {
        LoginActivity page = open(new Intent());
        page.et_account.setText("13200132000");
        page.checkBoxHide.setChecked(true);
        // This is a real send to the backend, and the code page is opened for a result once it
        // succeeds.
        page.tvGetCaptcha.performClick();
        Robo.waitUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult first = shadowOf(page).getNextStartedActivityForResult();
        // Cancelling with 40000 ms left starts this page's own countdown for the number.
        shadowOf(page).receiveResult(first.intent, Activity.RESULT_CANCELED, new Intent().putExtra("time", 40_000L));
        page.tvGetCaptcha.performClick();
        assertEquals("距上一次获取验证码不足60S", ShadowToast.getTextOfLatestToast());
        // While that countdown runs, a tap reopens the code page with the remaining time instead
        // of sending again.
        assertEquals(40_000L, shadowOf(page).getNextStartedActivityForResult().intent.getLongExtra("remaining", 0));

        // A second page asks again within the minute: the backend refuses with 4002.
        LoginActivity other = open(new Intent());
        other.et_account.setText("13200132000");
        other.checkBoxHide.setChecked(true);
        // The new page has no countdown of its own, so it sends; even though the backend refuses,
        // the page still ends on the code page.
        other.tvGetCaptcha.performClick();
        Robo.waitUntil(() -> shadowOf(other).peekNextStartedActivityForResult() != null);
        assertEquals("验证码已发送，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginByCaptchaActivity.class.getName(),
                shadowOf(other).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void oneClickLoginFromTheAuthPageAndItsClose() {
        LoginActivity page = open(new Intent().putExtra("redirect", true));
        // With a ready SIM, the auth dialog shows by itself once the page has opened.
        Robo.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, page.tvOneClickLogin.getVisibility());
        Dialog auth = ShadowDialog.getLatestDialog();
        // A login-button callback without the auth page's state, or without its flag, changes nothing.
        new AuthUiClickListener(page).onClick("700002", page, null);
        new AuthUiClickListener(page).onClick("700002", page, new com.alibaba.fastjson.JSONObject());
        assertFalse(page.oneClickInFlight);
        assertFalse(page.hideKeyboardOnTap);
        // Closing the auth dialog turns hideKeyboardOnTap on.
        auth.findViewById(R.id.iv_close).performClick();
        assertFalse(auth.isShowing());
        assertTrue(page.hideKeyboardOnTap);

        page.tvOneClickLogin.performClick();
        // The new auth dialog must differ from the closed one and carry iv_close, which tells it
        // apart from other dialogs shown on the way.
        Robo.waitUntil(() -> ShadowDialog.getLatestDialog() != auth && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        SubLoginActivityTest.agreeAndLogIn(ShadowDialog.getLatestDialog());
        // The login finishes the page with RESULT_OK, and the phone stored in UserManager is the
        // SIM line number set in vivo().
        Robo.waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("13600136000", UserManager.getInstance().getPhone());
    }

    @Test
    public void mobileNetworkOffShowsItsToastWhenAsked() {
        mobileNetworkOff();
        LoginActivity page = open(new Intent());
        // Opening the page with the mobile network off shows nothing; the toast comes only from
        // tapping one-click.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        page.tvOneClickLogin.performClick();
        Robo.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("移动网络未开启，请开启后重试", ShadowToast.getTextOfLatestToast());
    }
}
