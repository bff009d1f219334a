// Stand-in for the maker's shared log helper (com.ralradex.base.common.log.Logger, not public):
// writes to android.util.Log; enabled while Log.isLoggable("Logger", DEBUG) or setEnabled(true).
package com.ralradex.base.common.log;

import android.util.Log;

public final class Logger {
    private static boolean enabled;

    private Logger() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled || Log.isLoggable("Logger", Log.DEBUG);
    }

    public static void log(String tag, String msg) {
        if (isEnabled()) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }
}
