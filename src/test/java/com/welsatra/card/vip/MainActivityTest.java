/*
 * Drives MainActivity under Robolectric with a BackendServer answering its requests. It covers tab
 * switching, the cold launcher start, the VIP tab's label and the Me tab's dot across resumes, the
 * notification prompt, the splash launch and the tab deep links. Most tests start the activity
 * through start, which runs the main looper so posted work settles, and then read the state
 * through shown and tab. Static state outlives each test in the same process, so setUp resets it
 * before every test.
 */
package com.welsatra.card.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anxin.youxuan.R;
import com.ralradex.base.mkt.MktManager;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.activity.SplashAdActivity;
import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.fragments.CenterVipFragment;
import com.welsatra.card.vip.fragments.ExcitationFragment;
import com.welsatra.card.vip.fragments.HomeFragment;
import com.welsatra.card.vip.fragments.ShoppingRightFragment;
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.reactnative.base.RnBaseFragment;
import com.welsatra.card.vip.widget.view.IconView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started before any activity, so the app's first requests have a server to reach.
        BackendServer.start();
    }

    @Before
    public void setUp() {
        // adShown is static and would carry a shown splash into the next test. Clearing the
        // recorded interstitial requests lets each test count them from zero.
        MainActivity.adShown = false;
        MktManager.getInstance().getInterstitialRequests().clear();
        // Clearing the user and the achievement info keeps one test's sign-in from changing the
        // next test's VIP tab or Me dot. setAuditMode also waits until the app has fetched the
        // value.
        UserManager.getInstance().saveUserInfo(null);
        UserManager.getInstance().setAchievementInfo(null);
        Robo.setAuditMode(false);
    }


    /** Gives the home page's operation entry: a web page for new users. */
    private static void operationWebPage(MainActivity activity, String url) {
        // Sets the entry straight on the activity's homeFragment instead of waiting for the home
        // data from the backend.
        activity.homeFragment.setOperationEntry(new HomeFragment.OperationEntry("2", url));
    }

    private MainActivity start(Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible. Idling
        // afterwards runs the work it posted during those steps before the test reads it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Fails unless exactly one fragment is added and not hidden. It also checks that this
     * fragment's view sits in fl_content_container, so a fragment shown anywhere else does not
     * pass.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                assertNull("one fragment shown", shown);
                shown = f;
            }
        }
        assertNotNull(shown);
        assertEquals(R.id.fl_content_container, ((android.view.View) shown.requireView().getParent()).getId());
        return shown;
    }

    private static IconView tab(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Expects the fragment's root view to be the WebView itself; the shadow reports the last URL
     * it was asked to load.
     */
    private static String loadedUrl(Fragment fragment) {
        return shadowOf((WebView) fragment.requireView()).getLastLoadedUrl();
    }

    @Test
    public void tappingTabsSwitchesTheShownFragment() {
        MainActivity activity = start(new Intent(app, MainActivity.class));
        // ids and types pair by index: tapping ids[i] must show a fragment of exactly types[i],
        // and only that tab may be selected. The order ends on tab_home, so the later steps start
        // from the home page.
        int[] ids = {R.id.tab_web_earn, R.id.tab_vip_center, R.id.tab_vip_right, R.id.tab_me, R.id.tab_home};
        Class<?>[] types = {ExcitationFragment.class, CenterVipFragment.class, ShoppingRightFragment.class, RnBaseFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tab(activity, ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = shown(activity);
            assertSame(types[i], f.getClass());
            assertTrue(tab(activity, ids[i]).isSelected());
            for (int other : ids) {
                assertEquals(other == ids[i], tab(activity, other).isSelected());
            }
        }
        // The home fragment is added at start, so the first tab tapped, tab_web_earn, gives the
        // fragment at index 1. Its WebView must have loaded the earn page under AdConfig.HOST.
        assertEquals(AdConfig.HOST + "/webEarn/index.html",
                loadedUrl(activity.getSupportFragmentManager().getFragments().get(1)));

        // A signed-in non-VIP user with the home page's operation web page: tab 2 opens that page.
        Robo.signIn("13900000001", false);
        operationWebPage(activity, "https://example.invalid/newcomer");
        // With a new user and an operation entry, the VIP-center tap opens the web screen with
        // that URL. It does not switch tabs, so home stays shown and selected.
        tab(activity, R.id.tab_vip_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertWebPage(activity, "https://example.invalid/newcomer");
        assertSame(HomeFragment.class, shown(activity).getClass());
        assertTrue(tab(activity, R.id.tab_home).isSelected());
    }

    private static void assertWebPage(MainActivity activity, String url) {
        // Taking the next started intent removes it from the shadow's queue, so each call sees a
        // newer start.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra(BaseWebViewActivity.EXTRA_URL));
    }

    @Test
    public void coldStartFromTheLauncherShowsHomeAndLoadsTheUser() {
        // Resolving the launcher intent through the package manager proves the manifest makes
        // MainActivity the launcher entry. The test then starts that exact component.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        UserInfo user = Robo.signIn("13900000002", false);
        MainActivity activity = start(launcher.setClassName(app, info.activityInfo.name));
        assertSame(HomeFragment.class, shown(activity).getClass());
        assertTrue(tab(activity, R.id.tab_home).isSelected());
        // The same instance, not an equal copy, shows the activity kept the saved user instead of
        // replacing it.
        assertSame(user, UserManager.getInstance().getUserInfo());
        // The achievement info comes from the backend; the new user's flags show the Me tab's dot.
        Robo.waitUntil(() -> UserManager.getInstance().getAchievementInfo() != null);
        assertEquals(View.VISIBLE, tab(activity, R.id.tab_me).findViewById(R.id.iv_special).getVisibility());
    }

    /**
     * Each check uses text as its message, so a failure names the label case. The icon is compared
     * by the resource its drawable was created from, and the height by the dimension resolved to
     * pixels.
     */
    private void assertVipTab(MainActivity activity, String text, int icon, int height, boolean special) {
        IconView vip = tab(activity, R.id.tab_vip_center);
        assertEquals(text, ((TextView) vip.findViewById(R.id.tv_text)).getText().toString());
        ImageView image = vip.findViewById(R.id.iv_icon);
        assertEquals(text, icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(text, app.getResources().getDimensionPixelSize(height), image.getLayoutParams().height);
        assertEquals(text, special, vip.findViewById(R.id.iv_special).getVisibility() == View.VISIBLE);
    }

    private static boolean meDot(MainActivity activity) {
        return tab(activity, R.id.tab_me).findViewById(R.id.iv_special).getVisibility() == View.VISIBLE;
    }

    @Test
    public void vipCenterLabelAndMeDotFollowTheUserOnEachResume() {
        Robo.signIn("13900000003", false);
        // The controller is kept so each step below can pause and resume the same activity. The
        // label and the dot are worked out again on each resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity activity = controller.get();
        // The home data, asked for after the resume, brings a web page for new users (type 2).
        Robo.waitUntil(() -> activity.homeFragment.isOperationReady());
        assertVipTab(activity, "新人福利", R.drawable.selector_home_tab_vip_center_newuser, R.dimen.dp_24, true);

        // Signed out gives the non-VIP label with the 43 dp icon, and a VIP gets the plain
        // VIP-center icon. Audit mode overrides the VIP state with its own 24 dp icon. A new user
        // in audit mode gets the new-user label again, but without the dot.
        UserManager.getInstance().saveUserInfo(null);
        controller.pause().resume();
        assertVipTab(activity, "领话费", R.drawable.selector_home_tab_vip_center_unvip, R.dimen.dp_43, false);

        Robo.signIn("13900000004", true);
        controller.pause().resume();
        assertVipTab(activity, "会员中心", R.drawable.selector_home_tab_vip_center, R.dimen.dp_43, false);

        Robo.setAuditMode(true);
        controller.pause().resume();
        assertVipTab(activity, "购物特权", R.drawable.selector_home_tab_vip_center_audit, R.dimen.dp_24, false);
        Robo.signIn("13900000003", false);
        controller.pause().resume();
        assertVipTab(activity, "新人福利", R.drawable.selector_home_tab_vip_center_newuser, R.dimen.dp_24, false);

        // An empty achievement info shows the dot. A first-bind flag or a followed-account flag
        // set to 1 hides it, and with no info at all the dot stays hidden. The info is changed in
        // place, so each resume reads the same instance.
        AchievementInfoRespBean info = new AchievementInfoRespBean();
        UserManager.getInstance().setAchievementInfo(info);
        controller.pause().resume();
        assertTrue(meDot(activity));
        info.setIsFirstWxBind(1);
        controller.pause().resume();
        assertFalse(meDot(activity));
        info.setIsFirstWxBind(0);
        info.setIsFollowOfficialAccount(1);
        controller.pause().resume();
        assertFalse(meDot(activity));
        UserManager.getInstance().setAchievementInfo(null);
        controller.pause().resume();
        assertFalse(meDot(activity));
    }

    @Test
    public void notificationPromptButtons() {
        // With notifications off, the activity shows a prompt on start. The negative button only
        // closes it, and nothing is started.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity activity = start(new Intent(app, MainActivity.class));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second activity is needed because the first prompt was dismissed; the latest dialog is
        // now the new activity's prompt.
        activity = start(new Intent(app, MainActivity.class));
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The positive button opens the notification settings for this app's own package.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void splashLaunchOpensTheSplashOncePerProcessAndSkipsTheInterstitial() {
        // A plain start requests one interstitial and starts nothing else.
        MainActivity plain = start(new Intent(app, MainActivity.class));
        assertEquals(1, MktManager.getInstance().getInterstitialRequests().size());
        assertNull(shadowOf(plain).getNextStartedActivity());

        MainActivity.launchAfterSplash(plain);
        Intent launch = shadowOf(plain).getNextStartedActivity();
        // new Intent(launch) copies the launch so each start gets its own intent. The first start
        // opens SplashAdActivity without a second interstitial request.
        MainActivity first = start(new Intent(launch));
        assertEquals(SplashAdActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MktManager.getInstance().getInterstitialRequests().size());

        // A second start from the same launch opens nothing and requests no interstitial, because
        // the splash is shown only once per process until setUp clears adShown.
        MainActivity second = start(new Intent(launch));
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(1, MktManager.getInstance().getInterstitialRequests().size());

    }

    @Test
    public void deepLinksSelectTheirTab() {
        // tabs and expected pair by index; vip_center and shopping_privilege both select the
        // VIP-center tab. Each link is checked twice: on a fresh activity created with it, and
        // through onNewIntent on the activity already running.
        String[] tabs = {"home", "excitation", "vip_center", "shopping_privilege", "privilege", "mine"};
        int[] expected = {R.id.tab_home, R.id.tab_web_earn, R.id.tab_vip_center, R.id.tab_vip_center, R.id.tab_vip_right, R.id.tab_me};
        MainActivity running = start(new Intent(app, MainActivity.class));
        for (int i = 0; i < tabs.length; i++) {
            Uri link = Uri.parse("client://home_view?tab=" + tabs[i]);
            MainActivity fresh = start(new Intent(Intent.ACTION_VIEW, link));
            assertTrue(tabs[i], tab(fresh, expected[i]).isSelected());
            running.onNewIntent(new Intent(Intent.ACTION_VIEW, link));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs[i], tab(running, expected[i]).isSelected());
        }
        // An unknown tab value, or a link without a tab query, is not handled and returns false.
        assertFalse(running.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("client://home_view?tab=unknown"))));
        assertFalse(running.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("client://home_view"))));

        // In audit mode the mapping changes: excitation and shopping_privilege select the
        // VIP-center tab and privilege selects Me. An excitation link shows ShoppingRightFragment,
        // and vip_center is refused, so home stays selected.
        Robo.setAuditMode(true);
        String[] auditTabs = {"excitation", "shopping_privilege", "privilege"};
        int[] auditExpected = {R.id.tab_vip_center, R.id.tab_vip_center, R.id.tab_me};
        for (int i = 0; i < auditTabs.length; i++) {
            MainActivity fresh = start(new Intent(Intent.ACTION_VIEW, Uri.parse("client://home_view?tab=" + auditTabs[i])));
            assertTrue(auditTabs[i], tab(fresh, auditExpected[i]).isSelected());
        }
        assertSame(ShoppingRightFragment.class, shown(start(new Intent(Intent.ACTION_VIEW, Uri.parse("client://home_view?tab=excitation")))).getClass());
        MainActivity audit = start(new Intent(app, MainActivity.class));
        assertFalse(audit.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("client://home_view?tab=vip_center"))));
        assertTrue(tab(audit, R.id.tab_home).isSelected());

        // A new user's operation web page comes first for shopping_privilege.
        Robo.signIn("13900000005", false);
        operationWebPage(audit, "https://example.invalid/newcomer");
        audit.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("client://home_view?tab=shopping_privilege")));
        // The operation page opens in audit mode too, and home stays selected.
        assertWebPage(audit, "https://example.invalid/newcomer");
        assertTrue(tab(audit, R.id.tab_home).isSelected());
    }
}
