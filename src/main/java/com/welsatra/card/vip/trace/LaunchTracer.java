/*
 * Logs named start-up checkpoints, each with its offset from the earliest one, on a clock that
 * keeps counting through deep sleep.
 */
package com.welsatra.card.vip.trace;

import android.os.SystemClock;

import com.ralradex.base.common.utils.Logger2;

/**
 * Start-up timing: each mark logs its name with the time since the first mark of the process.
 */
public final class LaunchTracer {

    private static long firstMark;

    private LaunchTracer() {
    }

    public static synchronized void mark(String name) {
        long now = SystemClock.elapsedRealtime();
        // Zero means unset, so the first call stores its own time and logs +0ms.
        if (firstMark == 0) {
            firstMark = now;
        }
        Logger2.info("LaunchTracer", name + " +" + (now - firstMark) + "ms");
    }
}
