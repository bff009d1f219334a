/*
 * Writes debug lines; String.valueOf turns a null msg into "null".
 */
package com.welsatra.card.vip.common;

import android.util.Log;

/**
 * Debug log.
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
