/*
 * Drives the app's dialogs under Robolectric against one local HTTP backend that is started once
 * for the whole class. Each test signs in its own user and shapes that user's server state through
 * BackendServer. It then opens a dialog, clicks its views, and checks the intents, toasts,
 * callbacks and server-side flags that follow. Clicks go through helpers that find the showing
 * dialog holding a view and then let pending work run. Most checks therefore wait with
 * Robo.waitUntil instead of reading state at once. Anything a test switches on the shared server,
 * it switches back in a finally block.
 */
package com.welsatra.card.vip.widget.dialog;

import ad.event.NativeAdManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anxin.youxuan.R;
import com.welsatra.ads.msdk.ActivityTracker;
import com.welsatra.ads.msdk.MsdkManager;
import com.welsatra.ads.reward.RewardAdManager;
import com.welsatra.card.vip.Robo;
import com.welsatra.card.vip.activity.AdviseCollectActivity;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.reactnative.dialog.DialogManager;
import com.welsatra.card.vip.widget.BaseDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import kotlin.Unit;

/** The dialogs pages open, driven through their own views, the ad layer and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Shared by every test: start() returns the same server each time, and its users, wins and
     * parameters outlive a test, which is why each test signs in with its own phone.
     */
    private static BackendServer backend;
    private Activity activity;
    /**
     * Collects dialog callback results, page names and dismiss events; JUnit builds a new test
     * object per method, so each test starts with an empty log.
     */
    private final List<Object> log = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Must come before app code reads its host, since the first start() sets the system
        // property app.host to this server's loopback address.
        backend = BackendServer.start();
    }

    @Before
    public void setUp() {
        // MsdkManager starts once per process, so later tests' Applications get no tracker from it.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The tests read null as "no showing dialog holds this view", and use that to check that a
     * dialog has closed.
     */
    private Dialog showing(int viewId) {
        return Robo.showingDialog(activity, viewId);
    }

    private void click(int viewId) {
        Dialog dialog = showing(viewId);
        assertNotNull("no dialog shows view " + viewId, dialog);
        dialog.findViewById(viewId).performClick();
        // The always-true condition is there only for the waiting step itself, which lets posted
        // work run before the caller asserts.
        Robo.waitUntil(() -> true);
    }

    @Test
    public void ratingFlowTakesTheNormalAndTheGoodBranchAndRewardsTheScore() {
        // A phone used by no other test, so this user's achievements, ad views and wins on the
        // shared server start empty.
        Robo.signIn("13900000101", false);
        UserManager.getInstance().setAchievementInfo(null);
        // Without the achievement flags it only starts loading them.
        assertFalse(FeedbackRateDialog.shouldShow(activity));
        Robo.waitUntil(() -> UserManager.getInstance().getAchievementInfo() != null);

        // The server sets isCommentApp only on an updateProperty with the app_score event, so a
        // new user is still eligible here.
        assertTrue(FeedbackRateDialog.shouldShow(activity));
        click(R.id.tv_normal);                       // 一般般 → AdviseDialog
        click(R.id.view_positive);                   // 好的 → the feedback page
        assertEquals(AdviseCollectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the good branch no dialog holds the positive button any more, so the flow has
        // ended.
        assertNull(showing(R.id.view_positive));

        // The normal branch did not mark the app as rated, so the rating dialog may show again for
        // the other branch.
        assertTrue(FeedbackRateDialog.shouldShow(activity));
        click(R.id.view_positive);                   // 还不错 → RatePromptDialog
        click(R.id.view_positive);                   // 去打分 → market and the reward dialog
        // The market intent is read from the application's shadow rather than the activity's.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        click(R.id.tv_confirm);
        Robo.waitUntil(() -> showing(R.id.tv_confirm) == null);

        // Reloads the flags from the server; only after the score was rewarded does isCommentApp
        // read 1, and then shouldShow must be false.
        UserManager.getInstance().loadAchievementInfo(null);
        Robo.waitUntil(() -> UserManager.getInstance().getAchievementInfo().getIsCommentApp() == 1);
        assertFalse(FeedbackRateDialog.shouldShow(activity));
    }

    /**
     * Each call builds a new dialog, so each one fetches the rewards again from the server's
     * current state.
     */
    private TurntableRewardsDialog openTurntable() {
        TurntableRewardsDialog dialog = new TurntableRewardsDialog(activity);
        dialog.show();
        return dialog;
    }

    @Test
    public void turntableListsTheWonRewardsOrSaysThereAreNoneOrThatLoadingFailed() {
        Robo.signIn("13900000103", false);
        // Wins are kept per uid in the order they are won, so the list holds 50金币 first and 10元话费券
        // last.
        backend.winLuckyReward("13900000103", "50金币");
        backend.winLuckyReward("13900000103", "10元话费券");
        // With a feed ad ready, it takes row 1 between the rewards.
        MsdkManager.INSTANCE.preloadNativeAds(activity);
        Robo.waitUntil(() -> NativeAdManager.getInstance()
                .isAdReady(AdConfig.AdStyle.STYLE_EXCITATION_MAIN_FLOW.getStyle()));
        TurntableRewardsDialog dialog = openTurntable();
        RecyclerView list = dialog.findViewById(R.id.rv_main);
        // Three rows: the two rewards, with the ad at index 1 between them.
        Robo.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("10元话费券", ((TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        // The ad row has no name view, which tells it apart from a reward row.
        assertNull(list.getChildAt(1).findViewById(R.id.tv_name));
        View first = list.getChildAt(0);
        assertEquals("50金币", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已存入你的金币账户", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
        ImageView icon = first.findViewById(R.id.iv_pic);
        Robo.waitUntil(() -> icon.getDrawable() != null);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_not_data).getVisibility());
        first.performClick();
        assertEquals("client://home_view?tab=excitation", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        // A new phone has no wins, so the server answers an empty list and the empty text shows.
        Robo.signIn("13900000104", false);
        TextView empty = openTurntable().findViewById(R.id.tv_not_data);
        Robo.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.text_no_rewards), empty.getText().toString());

        // While cut, the server's reward route throws out of its handler and the request gets no
        // answer; the finally lifts the cut so later tests are not affected.
        backend.cutLuckyRewards(true);
        try {
            TextView failed = openTurntable().findViewById(R.id.tv_not_data);
            Robo.waitUntil(() -> failed.getVisibility() == View.VISIBLE);
            assertEquals("网络异常，请关闭重试", failed.getText().toString());
        } finally {
            backend.cutLuckyRewards(false);
        }
    }

    private void openRedPacket(NewUserRedPacketDialog redPacket) {
        // The reward ad is preloaded and given a wait before the dialog shows, so the open click
        // has an ad to start.
        RewardAdManager.getSharedInstance().preload(activity, "r1");
        Robo.waitUntil(() -> true);
        redPacket.show();
        click(R.id.im_open);
    }

    /** Uses one of the user's daily ad views at an entrance, as a watched ad elsewhere does. */
    private static void useAdView(String phone, String entrance) throws Exception {
        // Goes through the same route the app uses: the server counts one view for this entrance
        // today and answers status 1 until adDailyLimit is reached.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/bc/page/bcsp/v1/ad/getAdShowStatus").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The token header picks the user; signIn creates the user for this phone if needed, with
        // no SMS step.
        c.setRequestProperty("token", backend.signIn(phone));
        c.getOutputStream().write(("{\"entrance\":\"" + entrance + "\"}").getBytes(StandardCharsets.UTF_8));
        // Opening the response stream completes the exchange; its body is not read.
        c.getInputStream().close();
    }

    @Test
    public void redPacketEndsAtTheDailyAdLimitAfterItsNotice() throws Exception {
        Robo.signIn("13900000105", false);
        // The test relies on five views reaching adDailyLimit, after which the server answers
        // status 0 with adLimitPopup to the dialog's own check.
        for (int i = 0; i < 5; i++) {
            useAdView("13900000105", "new_user");
        }
        NewUserRedPacketDialog redPacket = new NewUserRedPacketDialog(activity, "evt", "new_user").setCallback(log::add);
        openRedPacket(redPacket);
        Robo.waitUntil(() -> showing(R.id.tv_jump) != null);
        assertEquals("今日广告次数已用完，明天再来吧", ((TextView) showing(R.id.tv_tips).findViewById(R.id.tv_tips)).getText().toString());
        click(R.id.tv_jump);
        assertEquals("client://home_view?tab=home", shadowOf(activity).getNextStartedActivity().getDataString());
        Robo.waitUntil(() -> !log.isEmpty());
        // A single false: the red packet ended without a claim.
        assertEquals(Arrays.asList(false), log);
        // Neither the red packet nor the other offer is still showing once the notice is left.
        assertNull(showing(R.id.im_open));
        assertNull(showing(R.id.tv_to_look));
    }

    @Test
    public void redPacketPaysAfterTheRewardAdAndKeepsTheDialogWhenTheAdIsClosedEarly() {
        Robo.signIn("13900000102", false);
        // Same entrance as the limit test but a different phone, so this user's ad count is
        // untouched.
        NewUserRedPacketDialog redPacket = new NewUserRedPacketDialog(activity, "evt", "new_user").setCallback(log::add);

        // Closed early: the ad plays on the newest activity, which the user leaves.
        openRedPacket(redPacket);
        // A newer activity is built so the ad plays on it; finishing it is the user leaving the ad
        // early.
        Activity adActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Robo.waitUntil(() -> showing(R.id.im_kepp) == null);   // the ad started
        adActivity.finish();
        Robo.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.text_tips_ad_not_completed), ShadowToast.getTextOfLatestToast());
        // After an early close the red packet stays open and no callback fires.
        assertNotNull(showing(R.id.im_open));
        assertTrue(log.isEmpty());

        // Watched (on a page the user stays on): the claim is paid and the page opens.
        Robolectric.buildActivity(Activity.class).setup();
        // The first ad was used up, so a new one is preloaded before the second open.
        RewardAdManager.getSharedInstance().preload(activity, "r1");
        Robo.waitUntil(() -> true);
        click(R.id.im_open);
        Robo.waitUntil(() -> showing(R.id.im_get) != null);
        assertNull(showing(R.id.im_open));
        click(R.id.im_get);
        // true means the claim was paid.
        assertEquals(Arrays.asList(true), log);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AdConfig.Urls.NEW_USER_RED_PACKET, page.getStringExtra(BaseWebViewActivity.EXTRA_URL));
        // The server sets isGetRedPacket only on an updateProperty with event get_red_packet, so
        // this shows that the claim reached it.
        UserManager.getInstance().loadAchievementInfo(null);
        Robo.waitUntil(() -> UserManager.getInstance().getAchievementInfo() != null
                && UserManager.getInstance().getAchievementInfo().getIsGetRedPacket() == 1);
    }

    /**
     * Changes the server parameter, fetches the config again and waits until the app reads the new
     * value; the default true applies only when the key is missing.
     */
    private void setDialogSwitch(boolean on) {
        backend.setParam("dialogSwitch", on);
        ConfigManager.getInstance().fetch("test");
        Robo.waitUntil(() -> ConfigManager.getInstance().get(ConfigManager.Keys.dialogSwitchKey(), Boolean.class, true) == on);
    }

    @Test
    public void dialogSwitchSuppressesDialogsAndTheRegistryGatesPagePopups() {
        // Logs each page the registry lets pop up; an empty log means the popup was held back.
        DialogManager.Host host = (a, page) -> {
            log.add(page);
            return null;
        };
        try {
            setDialogSwitch(false);
            BaseDialog off = BaseDialog.builder(activity).setLayout(R.layout.dialog_keep_2).build();
            off.addOnDismissListener(() -> {
                log.add("dismissed");
                return Unit.INSTANCE;
            });
            off.show();
            // With the switch off the dialog does not show, yet its dismiss listeners still run,
            // as the log shows.
            assertFalse(off.isShowing());
            // The host is not called here: the log holds only the dismiss event.
            DialogManager.getInstance().show(activity, "RNHomePage", host);
            assertEquals(Arrays.asList("dismissed"), log);

            setDialogSwitch(true);
            log.clear();
            BaseDialog on = BaseDialog.builder(activity).setLayout(R.layout.dialog_keep_2).build();
            on.show();
            // A showing dialog is registered for its activity, and while it is, the page popup is
            // held back.
            assertTrue(DialogManager.getInstance().getDialogs(activity).contains(on));
            DialogManager.getInstance().show(activity, "RNHomePage", host);
            assertTrue(log.isEmpty());
            on.dismiss();
            // Removal from the registry is awaited, since the host may be called only after it.
            Robo.waitUntil(() -> !DialogManager.getInstance().getDialogs(activity).contains(on));
            DialogManager.getInstance().show(activity, "RNHomePage", host);
            assertEquals(Arrays.asList("RNHomePage"), log);
        } finally {
            // Restores the switch for later tests, since the shared server keeps its parameters
            // between tests.
            setDialogSwitch(true);
        }
    }
}
