/*
 * Opens a fresh BridgePage before each test and calls dialog and ad commands as the page would.
 * The dialog that appears is found through Robo.showingDialog by a view id it contains, and is
 * driven by clicking that view. Many of these commands reply only after the user's choice, so
 * tests check that no reply exists yet, click, and then read the payload or error half of the
 * parsed reply. The backend is started once for the class and its handle is not kept.
 */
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

import com.anxin.youxuan.R;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.reactnative.dialog.DialogManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The dialog and ad commands a page calls through the real JsBridge, and their replies. */
@RunWith(RobolectricTestRunner.class)
public class DialogCommandsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BridgePage screen;
    private BaseWebViewActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void openPage() {
        screen = new BridgePage();
        activity = screen.controller.get();
    }

    private String call(String command, String params) {
        return screen.call(command, params);
    }

    /**
     * Returns null until the page has a reply. Index 1 of the parsed reply is the payload and
     * index 0 is the error.
     */
    private JSONObject reply(String id) {
        JSONObject[] reply = screen.reply(id);
        return reply == null ? null : reply[1];
    }

    private JSONObject error(String id) {
        JSONObject[] reply = screen.reply(id);
        return reply == null ? null : reply[0];
    }

    private Dialog showing(int viewId) {
        return Robo.showingDialog(activity, viewId);
    }

    /**
     * Clicks the view inside whichever showing dialog contains it, then idles so the dialog's
     * handler has sent its reply before the caller reads it.
     */
    private void click(int viewId) {
        showing(viewId).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adDialogCommandsShowThePageTextsAndReplyWithTheChoice() throws Exception {
        String id = call("showFloatCoinDialog", "{\"title\":\"恭喜获得\",\"content\":\"+50金币\",\"subtitle\":\"看视频再领\","
                + "\"entrance\":\"float_coin\",\"commitBtn\":\"翻倍领取\",\"adEntranceFrom\":\"task\"}");
        // The command replies only once the user has chosen, so straight after the call there is
        // no reply.
        assertNull(reply(id));
        Dialog coins = showing(R.id.tv_commit);
        assertEquals("看视频再领", ((android.widget.TextView) coins.findViewById(R.id.tv_subtitle)).getText().toString());
        click(R.id.tv_commit);
        // The commit button answers commit. In the two-button dialog below, the left button
        // answers cancel.
        assertEquals("commit", reply(id).getString("userChoice"));

        id = call("showAdsDialogWithTwoBtn", "{\"title\":\"提示\",\"content\":\"放弃奖励？\",\"leftBtn\":\"放弃\","
                + "\"rightBtn\":\"继续\",\"entrance\":\"quit\"}");
        click(R.id.tv_left);
        assertEquals("cancel", reply(id).getString("userChoice"));

        // triggerAds keeps the ad; showAds in test mode answers through the test dialog.
        String adId = reply(call("triggerAds", "{\"adsType\":\"reward\",\"entrance\":\"task\",\"adEntranceFrom\":\"h5\"}")).getString("id");
        id = call("showAds", "{\"id\":\"" + adId + "\",\"testMode\":true}");
        // The positive button of this AlertDialog reports the ad as watched, so the reply carries
        // reward true.
        AlertDialog manual = ShadowAlertDialog.getLatestAlertDialog();
        manual.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reply(id).getBoolean("reward"));

        // Otherwise the reward video plays and answers once watched.
        Robo.signIn("13900000151", false);
        com.welsatra.ads.reward.RewardAdManager.getSharedInstance().preload(activity, "r1");
        Robo.waitUntil(() -> true);
        String played = call("showAds", "{\"id\":\"" + adId + "\",\"testMode\":false}");
        Robo.waitUntil(() -> reply(played) != null);
        // The latest AlertDialog is still the earlier one, so this reward came from the played ad
        // and not from the test dialog.
        assertEquals(manual, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(reply(played).getBoolean("reward"));
    }

    @Test
    public void interstitialCommandShowsTheAdOnceADay() throws Exception {
        // Storing needShow true under INTERSTITIALAD_SHOW allows the first show. A second call on
        // the same day is then refused.
        JsStorageManager.INSTANCE.put("INTERSTITIALAD_SHOW", new JSONObject().put("needShow", true));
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
        // openTurnGoods takes no params and answers code 0 while its dialog is still open, before
        // the close tap.
        String id = call("openTurnGoods", null);
        assertEquals(0, reply(id).getInt("code"));
        assertNotNull(showing(R.id.rv_main));
        click(R.id.iv_close);

        UserManager.getInstance().setAchievementInfo(new AchievementInfoRespBean());
        id = call("showScoreDialog", null);
        assertEquals(0, reply(id).getInt("code"));
        // Tapping tv_normal in the score dialog leads to a second dialog containing view_positive.
        // That dialog's own tv_normal ends the flow.
        click(R.id.tv_normal);
        assertNotNull(showing(R.id.view_positive));
        click(R.id.tv_normal);

        // Unlike the two commands above, this one replies only after its dialog closes, and the
        // close tap answers cancel.
        id = call("showNewUserDilaog", "{\"context\":\"evt\",\"entrance\":\"new_user\",\"adEntranceFrom\":\"task\"}");
        assertNotNull(showing(R.id.im_open));
        click(R.id.iv_close);
        assertEquals("cancel", reply(id).getString("userChoice"));
        // DialogManager lists the dialogs opened for this activity, and none of them may still be
        // showing after the three flows.
        assertTrue(DialogManager.getInstance().getDialogs(activity).stream().noneMatch(Dialog::isShowing));
    }
}
