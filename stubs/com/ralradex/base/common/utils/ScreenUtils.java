/*
 * Stand-in for the maker's screen helper (com.ralradex base SDK, not published; this package
 * spelling): the screen size from the display metrics.
 */
package com.ralradex.base.common.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
