/*
 * Static helpers that convert between dp and px with the system display density. They also hold
 * one app-wide ad view width, set by one caller and read by others, and keep a random install id
 * in the preferences.
 */
package com.welsatra.card.vip.utils;

import android.content.Context;
import android.content.res.Resources;

import com.welsatra.card.vip.prefs.PreferenceUtil;

import java.util.UUID;

/**
 * Device facts: screen measures, the width ad views are laid out at, and this install's id (puid).
 */
public class DeviceUtils {

    /**
     * 0 until setAdViewWidth is called.
     */
    private static int adViewWidth;

    public static int dp2px(float dp) {
        // At density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int px2dp(int px) {
        // Float division by the density: at 2.75, 28 px gives 10.18, which rounds to 10 dp.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setAdViewWidth(int width) {
        adViewWidth = width;
    }

    public static int getAdViewWidth() {
        return adViewWidth;
    }

    /** This install's id: made on first use and kept in the preferences. */
    public static synchronized String getPuid(Context context) {
        // Synchronized, so two first calls can't each make and store a different id.
        String puid = PreferenceUtil.get(context, "puid", null);
        if (puid == null) {
            // A random UUID with its hyphens removed: 32 hex characters.
            puid = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtil.put(context, "puid", puid);
        }
        return puid;
    }
}
