/*
 * Stand-in for the maker's base SDK (com.ralradex, not published; the name is obfuscated in the
 * callers): b(tag, msg) is a log call, written to logcat.
 */
package com.ralradex.base.common.b;

import android.util.Log;

public final class b_2 {

    private b_2() {
    }

    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
