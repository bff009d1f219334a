/*
 * Drives the ad layer end to end under Robolectric against BackendServer. It covers ad id config
 * turned into placements, priority-based native ads, the feed ad view's refresh timing, wait
 * timeouts, and the reward video and interstitial flows. The main looper only moves forward
 * through idle, which runs every task due within the given span. Callbacks record into log, and
 * the tests compare its order.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.reward.TTRewardAd;
import com.welsatra.ads.msdk.ActivityTracker;
import com.welsatra.ads.msdk.MsdkManager;
import com.welsatra.ads.reward.InterstitialAds;
import com.welsatra.ads.reward.RewardAdManager;
import com.welsatra.card.vip.ads2.AdIdConfigManager;
import com.welsatra.card.vip.widget.view.AutoChangeNativeAdView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import com.welsatra.card.vip.Robo;

import ad.event.AdEventManager;
import ad.event.NativeAdManager;
import ad.style.AdConfig;
import ad.style.AdDisplay;
import callback.AdCallback;
import callback.AdLoadListener;
import callback.AdRewardCallback;
import callback.AdShowCallback;
import placement.NativePlacement;
import placement.PlacementRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private Activity activity;
    /**
     * JUnit builds a fresh instance per test, so log starts empty each time.
     */
    private final List<String> log = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class, before any test runs.
        BackendServer.start();
    }

    @Before
    public void setUp() {
        // MsdkManager starts once per process; each test has a new Application to track.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker());
        // The activity is built and taken through setup, so it is resumed before any ad is loaded
        // for it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle(0);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs whatever falls due; 0 runs only
        // tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void adIdConfigFillsPlacementsAndTheHigherPriorityNativeAdIsShownInTheContainer() {
        // The reward list shows the other case: a date equal to the launch day, 1, wins over its
        // -1 entry, giving r1.
        AdIdConfigManager.INSTANCE.saveConfig("{\"native\":{\"vertical\":["
                + "{\"date\":5,\"placementIds\":[{\"placementId\":\"v0\"}]},"
                + "{\"date\":-1,\"placementIds\":[{\"placementId\":\"v1\"},{\"placementId\":\"v2\"},{\"placementId\":\" \"}]}]},"
                + "\"reward\":[{\"date\":1,\"placementIds\":[{\"placementId\":\"r1\"}]},{\"date\":-1,\"placementIds\":[{\"placementId\":\"r9\"}]}]}");
        AdIdConfigManager.INSTANCE.preload();
        PlacementRegistry registry = PlacementRegistry.Companion.getInstance();
        List<String> natives = new ArrayList<>();
        for (NativePlacement p : registry.getNativePlacements()) natives.add(p.getPlacementId() + "/" + p.getStyle());
        // Launch day 1: the -1 entry applies to vertical and the blank id is dropped; the other
        // styles keep their built-in ids. Reward ids also go in as the loop's banner list.
        assertEquals(5, natives.size());
        assertTrue(natives.containsAll(Arrays.asList("v1/vertical", "v2/vertical", "945883459/main_flow")));
        assertEquals("r1", registry.getRewardPlacements().get(0).getPlacementId());
        assertEquals("r1", registry.getBannerPlacements().get(0).getPlacementId());

        Map<String, Integer> priority = new HashMap<>();
        priority.put("v1", 5);
        priority.put("v2", 9);
        // v2 outranks v1 with 9 against 5, so the show_start event checked below must name v2.
        AdConfig.setPriority(priority);
        MsdkManager.INSTANCE.preloadNativeAds(activity);
        idle(0);
        // preloadNativeAds followed by idle(0) must leave a vertical ad cached before the show.
        assertTrue(NativeAdManager.getInstance().isAdReady("vertical"));
        FrameLayout container = new FrameLayout(activity);
        NativeAdManager.getInstance().showNativeAd("vertical", "feed", container, new AdCallback() {
            @Override
            public void onShow() {
                log.add("show");
            }

            @Override
            public void onRendered() {
                log.add("rendered");
            }
        });
        idle(0);
        // Order matters: onShow is reported before onRendered.
        assertEquals(Arrays.asList("show", "rendered"), log);
        // One child: the rendered ad view was added to container.
        assertEquals(1, container.getChildCount());
        List<AdEventManager.AdEvent> events = AdEventManager.INSTANCE.getEvents();
        // Reversed so the loop finds the most recent show_start first.
        Collections.reverse(events);
        for (AdEventManager.AdEvent e : events) {
            if (e.getName().equals("show_start")) {
                assertEquals("v2", e.getFields().get("ad_placement_id"));
                assertEquals("feed", e.getFields().get("entrance"));
                return;
            }
        }
        throw new AssertionError("no show_start event");
    }

    @Test
    public void mainScreenAdInitFetchesTheNetworkPriorityFromTheBackend() {
        // The map is cleared first, so waitUntil only passes once init has fetched a new map from
        // the backend.
        AdConfig.setPriority(null);
        AdConfig.init(activity);
        Robo.waitUntil(() -> AdConfig.priorityMap() != null);
        assertEquals(Integer.valueOf(3), AdConfig.priorityMap().get("945883459"));
        MsdkManager.INSTANCE.getHandler().getLooper().quit();
    }

    @Test
    public void feedAdViewShowsAnAdAndChangesItOnlyAfterTheRefreshTime() {
        MsdkManager.INSTANCE.preloadNativeAds(activity);
        idle(0);
        AutoChangeNativeAdView view = new AutoChangeNativeAdView(activity);
        view.setHasBind(true);
        // No ad is up yet, so this call goes through loadAd.
        view.showOrRefresh("main_flow", "home_feed");
        idle(0);
        assertTrue(view.hasShown());
        assertEquals(1, view.getChildCount());
        View first = view.getChildAt(0);
        // Within REFRESH_MILLIS canRefresh is false, so the same child must remain.
        view.showOrRefresh("main_flow", "home_feed");
        idle(0);
        assertSame(first, view.getChildAt(0));
        // Moves uptime exactly REFRESH_MILLIS past the show; canRefresh uses >=, so the next call
        // refreshes.
        idle(AutoChangeNativeAdView.REFRESH_MILLIS);
        view.showOrRefresh("main_flow", "home_feed");
        idle(0);
        // Still one child: the new ad replaced the old view instead of being added beside it.
        assertEquals(1, view.getChildCount());
        assertNotSame(first, view.getChildAt(0));
    }

    @Test
    public void waitingForAStyleWithoutAdsTimesOut() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // No ad of this style becomes ready, so only the time limit can end the wait with onError.
        NativeAdManager.getInstance().waitForAd("no_such_style", new FrameLayout(activity), "feed", new AdCallback() {
            @Override
            public void onError(String error) {
                log.add(error);
                done.countDown();
            }
        }, 2000);
        long waited = 0;
        // waited counts looper time in 250 ms steps, each taken after up to 200 ms of real waiting
        // on the latch. 10 s of looper time ends the loop if no error comes.
        for (; waited < 10_000 && !done.await(200, TimeUnit.MILLISECONDS); waited += 250) idle(250);
        assertEquals(Collections.singletonList("load timeout"), log);
        // The 2 s timeout fires at about 2 s of waiting.
        assertTrue("fired after " + waited + " ms", waited <= 2250);
    }

    private AdRewardCallback rewardCallback() {
        return new AdRewardCallback() {
            @Override
            public void onReward() {
                log.add("reward");
            }

            @Override
            public void onCancel() {
                log.add("cancel");
            }

            @Override
            public void onError(String error) {
                log.add("error:" + error);
            }

            @Override
            public void onStartShowAd() {
                log.add("start");
            }
        };
    }

    @Test
    public void rewardVideoRewardsWhenWatchedAndCancelsWhenClosedEarly() {
        RewardAdManager manager = RewardAdManager.getSharedInstance();
        // Preloads placement r1; idle(0) runs the load's callbacks before the show.
        manager.preload(activity, "r1");
        idle(0);
        manager.show("task", rewardCallback());
        // Idles past PLAY_MILLIS, so the video ends and reward follows start.
        idle(TTRewardAd.PLAY_MILLIS + 1000);
        assertEquals(Arrays.asList("start", "reward"), log);

        log.clear();
        manager.preload(activity, "r1");
        idle(0);
        manager.show("task", rewardCallback());
        idle(0);
        // Finishing the activity during playback ends the ad early, giving cancel instead of
        // reward.
        activity.finish();
        idle(TTRewardAd.PLAY_MILLIS + 1000);
        assertEquals(Arrays.asList("start", "cancel"), log);

        // Closed early, the placement has no ad: the next show finds none and loads it again.
        log.clear();
        // The old activity is finished, so the later shows need a new one.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.show("task", rewardCallback());
        idle(0);
        manager.show("task", rewardCallback());
        idle(TTRewardAd.PLAY_MILLIS + 1000);
        assertEquals(Arrays.asList("error:has no cached ad", "start", "reward"), log);
    }

    @Test
    public void interstitialLoadsThenShowsAndCloses() {
        AdDisplay[] display = new AdDisplay[1];
        // Requests placement i1 at 300 by 450; onDisplayReady hands back the AdDisplay used below.
        InterstitialAds.INSTANCE.loadAd(activity, "i1", 300, 450, new AdLoadListener() {
            @Override
            public void onDisplayReady(AdDisplay d) {
                display[0] = d;
            }

            @Override
            public void onError(int code, String message) {
                log.add("load error");
            }
        });
        idle(0);
        AdShowCallback callback = new AdShowCallback() {
            @Override
            public void onFailed(String desc) {
                log.add("failed:" + desc);
            }

            @Override
            public void onCompleted() {
                log.add("completed");
            }
        };
        // The first show completes within the following idle(0).
        display[0].show(activity, "Interstitial_in_mainpage", callback);
        idle(0);
        // A display shows only once, so the second show reports ad not ready. There is no idle
        // before the assertion, so that failure must be reported synchronously.
        display[0].show(activity, "Interstitial_in_mainpage", callback);
        assertEquals(Arrays.asList("completed", "failed:ad not ready"), log);
    }
}
