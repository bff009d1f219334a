package com.welsatra.card.vip.utils;

import android.content.res.Resources;

/**
 * Screen measures.
 */
public class DeviceUtils {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int px2dp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
