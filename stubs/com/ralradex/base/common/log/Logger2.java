// Stand-in for the maker's shared log helper (com.ralradex.base.common.log.Logger2, not public):
// writes to android.util.Log.
package com.ralradex.base.common.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Logger2", String.valueOf(msg), t);
    }
}
