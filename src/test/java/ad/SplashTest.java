package ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.splash.TTSplashAd;
import com.welsatra.ads.splash.CustomSplashAdActivity;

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
        Page.slots = Collections.singletonList(new Placement("887454780"));
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        idle(0);
        assertEquals(1, page.container.getChildCount());
        idle(TTSplashAd.SHOW_MILLIS);
        assertEquals(Collections.singletonList("closed"), page.log);
        assertEquals(0, page.container.getChildCount());
        idle(20_000);
        assertEquals(Collections.singletonList("closed"), page.log);
    }

    @Test
    public void withoutAnAdThePageLeavesAfterTheTimeout() {
        Page.slots = Collections.emptyList();
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        idle(9_000);
        assertEquals(Collections.emptyList(), page.log);
        idle(1_000);
        assertEquals(Collections.singletonList("no ad"), page.log);
    }
}
