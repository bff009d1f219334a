/*
 * Stand-in for the maker's screen helper (com.ralradex base SDK, not published): screen size and
 * unit conversion from the display metrics.
 */
package com.ralradex.base.common.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int px2dip(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int getScreenWidth(Context activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
