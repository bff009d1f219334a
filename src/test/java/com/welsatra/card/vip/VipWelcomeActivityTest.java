/*
 * Tests VipWelcomeActivity opened from its deep link or from a plain intent. The BackendServer is
 * kept in a static field so a test can change a user's VIP state on the server. The start button
 * either just closes the page or polls the user's VIP status: a user who is already VIP reaches
 * MainActivity after one request, and one who is not gives up after five.
 */
package com.welsatra.card.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.ads2.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VipWelcomeActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    private static Intent deepLink() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("client://vip_welcome"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static VipWelcomeActivity open(Intent intent) {
        ActivityController<VipWelcomeActivity> controller = Robolectric.buildActivity(VipWelcomeActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void deepLinkOpensWelcomePageAndTapWithoutItCloses() {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(deepLink(), 0);
        assertEquals(VipWelcomeActivity.class.getName(), info.activityInfo.name);
        VipWelcomeActivity linked = open(deepLink());
        assertEquals(View.VISIBLE, linked.findViewById(R.id.tv_start).getVisibility());
        assertTrue(linked.fromIntent);

        // Opened without a link, back does not finish the page. The start button finishes it
        // without any request, so retryCount stays 0.
        VipWelcomeActivity plain = open(new Intent());
        plain.onBackPressed();
        assertFalse(plain.isFinishing());
        plain.findViewById(R.id.tv_start).performClick();
        assertTrue(plain.isFinishing());
        assertEquals(0, plain.retryCount);
    }

    @Test
    public void startPollsUntilVipThenGoesToMain() {
        String phone = "13900000001";
        Robo.signIn(phone, false);
        // VIP is activated only after the local sign-in saved a non-VIP user, so only the poll can
        // learn of it. The first request already sees it, so retryCount is 1 and the saved user
        // becomes VIP.
        backend.activateVip(phone);
        VipWelcomeActivity activity = open(deepLink());
        activity.findViewById(R.id.tv_start).performClick();
        Intent next = waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, activity.retryCount);
        assertTrue(UserManager.getInstance().isVip());
    }

    @Test
    public void startGivesUpAfterFiveRequestsWhenNotVip() {
        // The server never reports VIP, so polling stops at five requests. A next screen is still
        // started, and the saved user stays non-VIP.
        Robo.signIn("13900000002", false);
        VipWelcomeActivity activity = open(deepLink());
        activity.findViewById(R.id.tv_start).performClick();
        assertNotNull(waitForStartedActivity());
        assertEquals(5, activity.retryCount);
        assertFalse(UserManager.getInstance().isVip());
    }

    private static Intent waitForStartedActivity() {
        // A one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes the intent from the queue, so it cannot be read twice.
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
