/*
 * Stand-in for the maker's logging helper (com.ralradex base SDK, not published): writes to logcat.
 */
package com.ralradex.base.common.log;

import android.util.Log;

public final class Logger2 {

    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
