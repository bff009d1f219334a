package com.welsatra.card.vip.utils;

import android.content.Context;

import com.welsatra.card.vip.BcBuyApplication;
import com.welsatra.card.vip.prefs.PreferenceUtil;

import java.util.UUID;

/**
 * Device facts: dp/px, the width ad views are laid out at, and this install's id (puid).
 */
public final class DeviceUtils {

    private static int adViewWidth;

    private DeviceUtils() {
    }

    public static int px2dp(int px) {
        float density = BcBuyApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * BcBuyApplication.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setAdViewWidth(int width) {
        adViewWidth = width;
    }

    public static int getAdViewWidth() {
        return adViewWidth;
    }

    /** This install's id: made on first use and kept in the preferences. */
    public static synchronized String getPuid(Context context) {
        String puid = PreferenceUtil.get(context, "puid", null);
        if (puid == null) {
            puid = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtil.put(context, "puid", puid);
        }
        return puid;
    }
}
