/*
 * Sums foreground time on the monotonic elapsedRealtime clock. startedAt marks the running
 * stretch, with -1 meaning none, and total holds the finished stretches. Every method locks the
 * single instance.
 */
package com.welsatra.card.vip.ads2;

import android.os.SystemClock;

/**
 * Counts how long the app has been in the foreground in this process. Tracking is on until it is
 * turned off; start and stop bracket each foreground stretch.
 */
public class OnlineTimeManager {

    private static final OnlineTimeManager INSTANCE = new OnlineTimeManager();

    private boolean tracking = true;
    private long startedAt = -1;
    private long total;

    public static OnlineTimeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public synchronized boolean isTracking() {
        return tracking;
    }

    public synchronized void start() {
        // A second start while a stretch is running keeps the earlier start time.
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startedAt >= 0) {
            // Example: a stretch started at 1000 ms and stopped at 4000 ms adds 3000 ms to total.
            total += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    /**
     * @return the foreground time so far, in ms, the running stretch included
     */
    public synchronized long getOnlineTime() {
        return total + (startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
    }
}
