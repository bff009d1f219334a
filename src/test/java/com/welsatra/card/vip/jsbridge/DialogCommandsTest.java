package com.welsatra.card.vip.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.fragments.BaseWebViewFragment;
import com.welsatra.card.vip.reactnative.dialog.DialogManager;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;

/** The dialog and ad commands a page calls through the real JsBridge, and their replies. */
@RunWith(RobolectricTestRunner.class)
public class DialogCommandsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BaseWebViewActivity activity;
    private ShadowWebView web;
    private JsBridge bridge;
    private int nextId;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void openPage() {
        BaseWebViewActivity.start("/h5/task.html", "Tasks", "", app, "1");
        activity = Robolectric.buildActivity(BaseWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        BaseWebViewFragment page = (BaseWebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        web = shadowOf((WebView) page.getView());
        bridge = (JsBridge) web.getJavascriptInterface(JsBridge.RECEIVER);
    }

    private String call(String command, String params) {
        String id = String.valueOf(++nextId);
        bridge.universialCall(id, command, params, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    private JSONObject reply(String id) {
        return part(id, 1);
    }

    private JSONObject error(String id) {
        return part(id, 0);
    }

    /** The reply's error (0) or payload (1), or null when the page has no reply to id yet. */
    private JSONObject part(String id, int index) {
        String prefix = "BlackCowBuyNativeReceiver.universialCallBack(\"" + id + "\",";
        String script = web.getLastEvaluatedJavascript();
        if (script == null || !script.startsWith(prefix)) {
            return null;
        }
        try {
            JSONTokener tokens = new JSONTokener(script.substring(prefix.length()));
            Object error = tokens.nextValue();
            tokens.nextClean();
            Object payload = tokens.nextValue();
            Object part = index == 0 ? error : payload;
            return part instanceof JSONObject ? (JSONObject) part : null;
        } catch (org.json.JSONException e) {
            throw new AssertionError(script, e);
        }
    }

    /** The dialog showing on the page whose layout has this view. */
    private Dialog showing(int viewId) {
        for (Dialog dialog : DialogManager.getInstance().getDialogs(activity)) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private void click(int viewId) {
        showing(viewId).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adDialogCommandsShowThePageTextsAndReplyWithTheChoice() throws Exception {
        String id = call("showFloatCoinDialog", "{\"title\":\"恭喜获得\",\"content\":\"+50金币\",\"subtitle\":\"看视频再领\","
                + "\"entrance\":\"float_coin\",\"commitBtn\":\"翻倍领取\",\"adEntranceFrom\":\"task\"}");
        assertNull(reply(id));
        Dialog coins = showing(R.id.tv_commit);
        assertEquals("看视频再领", ((android.widget.TextView) coins.findViewById(R.id.tv_subtitle)).getText().toString());
        click(R.id.tv_commit);
        assertEquals("commit", reply(id).getString("userChoice"));

        id = call("showAdsDialogWithTwoBtn", "{\"title\":\"提示\",\"content\":\"放弃奖励？\",\"leftBtn\":\"放弃\","
                + "\"rightBtn\":\"继续\",\"entrance\":\"quit\"}");
        click(R.id.tv_left);
        assertEquals("cancel", reply(id).getString("userChoice"));

        // triggerAds keeps the ad; showAds in manual mode answers through the test dialog.
        String adId = reply(call("triggerAds", "{\"adsType\":\"reward\",\"entrance\":\"task\",\"adEntranceFrom\":\"h5\"}")).getString("id");
        id = call("showAds", "{\"id\":\"" + adId + "\",\"testMode\":false}");
        AlertDialog manual = ShadowAlertDialog.getLatestAlertDialog();
        manual.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reply(id).getBoolean("reward"));
    }

    @Test
    public void interstitialCommandShowsTheAdOnceADay() throws Exception {
        JsStorageManager.INSTANCE.put2("INTERSTITIALAD_SHOW", new JSONObject().put("needShow", true));
        String id = call("showInterstitialAd", "{\"entrance\":\"task\",\"adEntranceFrom\":\"h5\"}");
        Robo.waitUntil(() -> reply(id) != null);
        assertEquals(0, reply(id).getInt("code"));

        // Refused before the dialog ever shows, so it does not flash on the page.
        int shown = ShadowDialog.getShownDialogs().size();
        String again = call("showInterstitialAd", "{\"entrance\":\"task\"}");
        assertEquals("today already shown", error(again).getString("msg"));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pageOpenedDialogsRunTheirFlows() throws Exception {
        String id = call("openTurnGoods", null);
        assertEquals(0, reply(id).getInt("code"));
        assertNotNull(showing(R.id.rv_main));
        click(R.id.iv_close);

        UserManager.getInstance().setAchievementInfo(new AchievementInfoRespBean());
        id = call("showScoreDialog", null);
        assertEquals(0, reply(id).getInt("code"));
        click(R.id.tv_normal);
        assertNotNull(showing(R.id.view_positive));
        click(R.id.tv_normal);

        id = call("showNewUserDilaog", "{\"context\":\"evt\",\"entrance\":\"new_user\",\"adEntranceFrom\":\"task\"}");
        assertNotNull(showing(R.id.im_open));
        click(R.id.iv_close);
        assertEquals("cancel", reply(id).getString("userChoice"));
        assertTrue(DialogManager.getInstance().getDialogs(activity).stream().noneMatch(Dialog::isShowing));
    }
}
