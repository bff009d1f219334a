/*
 * Stand-in for the maker's thread helper (com.ralradex base SDK, not published): runs a task on the
 * main thread, at once when already there.
 */
package com.ralradex.base.common.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
