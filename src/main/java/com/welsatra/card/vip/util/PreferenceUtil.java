package com.welsatra.card.vip.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welsatra.card.vip.BcBuyApplication;

/**
 * Values in named SharedPreferences files of the app.
 */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    private static SharedPreferences prefs(String file) {
        return BcBuyApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** Stores a String, Long, Integer or Boolean; any other value is stored as its text. */
    public static void put(String file, String key, Object value) {
        SharedPreferences.Editor editor = prefs(file).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static long get(String file, String key, long defValue) {
        return prefs(file).getLong(key, defValue);
    }

    public static String get(String file, String key, String defValue) {
        return prefs(file).getString(key, defValue);
    }
}
