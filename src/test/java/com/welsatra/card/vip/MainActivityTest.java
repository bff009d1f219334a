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
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.anxin.youxuan.R;
import com.ralradex.base.mkt.MktManager;
import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.activity.SplashAdActivity;
import com.welsatra.card.vip.fragments.CenterVipFragment;
import com.welsatra.card.vip.fragments.ExcitationFragment;
import com.welsatra.card.vip.fragments.HomeFragment;
import com.welsatra.card.vip.fragments.ShoppingRightFragment;
import com.welsatra.card.vip.reactnative.base.RnBaseFragment;
import com.welsatra.card.vip.widget.view.IconView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MainActivity.adShown = false;
        MktManager.getInstance().getInterstitialRequests().clear();
    }

    private MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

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

    private static String loadedUrl(Fragment fragment) {
        return shadowOf((WebView) fragment.requireView()).getLastLoadedUrl();
    }

    @Test
    public void tappingTabsSwitchesTheShownFragment() {
        MainActivity activity = start(new Intent(app, MainActivity.class));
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
        assertEquals(com.welsatra.card.vip.config.AdConfig.HOST + "/webEarn/index.html",
                loadedUrl(activity.getSupportFragmentManager().getFragments().get(1)));
    }

    @Test
    public void notificationPromptButtons() {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity activity = start(new Intent(app, MainActivity.class));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = start(new Intent(app, MainActivity.class));
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void splashLaunchOpensTheSplashOncePerProcessAndSkipsTheInterstitial() {
        MainActivity plain = start(new Intent(app, MainActivity.class));
        assertEquals(1, MktManager.getInstance().getInterstitialRequests().size());
        assertNull(shadowOf(plain).getNextStartedActivity());

        MainActivity.launchAfterSplash(plain);
        Intent launch = shadowOf(plain).getNextStartedActivity();
        MainActivity first = start(new Intent(launch));
        assertEquals(SplashAdActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MktManager.getInstance().getInterstitialRequests().size());

        MainActivity second = start(new Intent(launch));
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(1, MktManager.getInstance().getInterstitialRequests().size());

        // With no ad ready the splash page closes itself.
        assertTrue(Robolectric.buildActivity(SplashAdActivity.class).setup().get().isFinishing());
    }

    @Test
    public void deepLinksSelectTheirTab() {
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
        assertFalse(running.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("client://home_view?tab=unknown"))));
    }
}
