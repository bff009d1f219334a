/*
 * Checks that starting the Application brings up the shopping SDKs and the advertising id. It runs
 * the main looper so queued start-up work finishes, then reads the lines each SDK listener logged
 * through ShadowLog. Last, it sends an analytics event and checks that the recorded event carries
 * an id-shaped value.
 */
package com.welsatra.card.vip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralradex.analytics.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The Application starts the shopping SDKs, each result logged by its listener, and the advertising id. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * True when any message logged under the tag contains the text. The match is by substring, so
     * extra wording around the text still counts.
     */
    private static boolean logged(String tag, String text) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void shoppingSdksAndAdvertisingIdStartWithTheApp() {
        // Start-up callbacks posted to the main looper run only when it is idled, so every log
        // check must come after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Kepler", "onSuccess"));
        assertTrue(logged("CaiNiaoApplication", "AlibcTradeSDK初始化成功"));
        assertTrue(logged("PDDSecure", "Success"));
        Analytics.customEvent("probe");
        // The newest recorded event is last in the list. The pattern wants the event name, a
        // space, and a JSON object whose idfa is 36 characters of hex digits and hyphens, the
        // length of a hyphenated UUID.
        String event = Analytics.events().get(Analytics.events().size() - 1);
        assertTrue(event, event.matches("probe \\{\"idfa\":\"[0-9a-f-]{36}\"}"));
    }
}
