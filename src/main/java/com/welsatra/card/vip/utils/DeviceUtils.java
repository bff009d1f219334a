package com.welsatra.card.vip.utils;

import com.welsatra.card.vip.BcBuyApplication;

/**
 * Screen unit conversions with the app's display metrics.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int px2dp(int px) {
        float density = BcBuyApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
