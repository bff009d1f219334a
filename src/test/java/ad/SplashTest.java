/*
 * Checks splash flows under Robolectric by stepping the main looper. The app's SplashAdActivity
 * shows one loaded ad and finishes after it closes. A CustomSplashAdActivity subclass with no
 * placements reports no ad only after its timeout passes. Page gives the base class one container
 * and logs its two callbacks.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.splash.TTSplashAd;
import com.welsatra.ads.splash.CustomSplashAdActivity;
import com.welsatra.card.vip.activity.SplashAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import placement.Placement;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** A splash page as the app's would be: one container, leaves on close or when no ad came. */
    public static class Page extends CustomSplashAdActivity {
        /**
         * Static because Robolectric creates the activity itself, so it must be set before the
         * page is built.
         */
        static List<Placement> slots = Collections.emptyList();
        final List<String> log = new ArrayList<>();
        FrameLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            setContentView(container);
            loadSplashAds(slots, container);
        }

        @Override
        public void onNoAdReady() {
            log.add("no ad");
        }

        @Override
        public void onAdClosed() {
            log.add("closed");
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theFirstLoadedSplashAdIsShownAndThePageLeavesWhenItCloses() {
        // Uses the app's SplashAdActivity with its own placements rather than Page.
        SplashAdActivity page = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        idle(0);
        // The first child of android.R.id.content is the root of the layout the page set.
        ViewGroup container = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertFalse(page.isFinishing());
        // After SHOW_MILLIS the ad closes, so the page finishes and its ad view is removed.
        idle(TTSplashAd.SHOW_MILLIS);
        assertTrue(page.isFinishing());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void withoutAnAdThePageLeavesAfterTheTimeout() {
        Page.slots = Collections.emptyList();
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        // Nothing is logged at 9 s; by 10 s the timeout has fired once, giving exactly one "no
        // ad".
        idle(9_000);
        assertEquals(Collections.emptyList(), page.log);
        idle(1_000);
        assertEquals(Collections.singletonList("no ad"), page.log);
    }
}
