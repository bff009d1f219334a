/*
 * Stand-in for the maker's string helper (com.ralradex base SDK, not published).
 */
package com.ralradex.base.common.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null and for "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
