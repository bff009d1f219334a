/*
 * Stand-in for the maker's shared string helpers (not published).
 */
package com.ralradex.base.common.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
