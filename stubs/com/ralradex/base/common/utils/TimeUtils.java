/*
 * Stand-in for the maker's time helper (com.ralradex base SDK, not published): today as a day
 * number of the device's time zone.
 */
package com.ralradex.base.common.utils;

import java.time.LocalDate;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** Days since 1970-01-01 in the local time zone; the same all day, one more tomorrow. */
    public static long getToday() {
        return LocalDate.now().toEpochDay();
    }
}
