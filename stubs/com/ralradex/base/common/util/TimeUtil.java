// Stand-in for the maker's shared time helper (com.ralradex.base.common.util.TimeUtil, not
// public): the device clock.
package com.ralradex.base.common.util;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
