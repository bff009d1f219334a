/*
 * The Context overloads open the file named app from that context. The file-name overloads open
 * the named file from the application context. Both then share one private get and one private
 * put.
 */
package com.welsatra.card.vip.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welsatra.card.vip.BcBuyApplication;

/**
 * Reads and writes one value in a SharedPreferences file: the named file, or the app's default
 * file when a Context is given. A value keeps its type (String, Integer, Long, Boolean, Float).
 */
public final class PreferenceUtil {

    private static final String DEFAULT_FILE = "app";

    private PreferenceUtil() {
    }

    public static <T> T get(Context context, String key, T defValue) {
        return get(context.getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE), key, defValue);
    }

    public static void put(Context context, String key, Object value) {
        put(context.getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE), key, value);
    }

    public static <T> T get(String file, String key, T defValue) {
        return get(open(file), key, defValue);
    }

    public static void put(String file, String key, Object value) {
        put(open(file), key, value);
    }

    private static SharedPreferences open(String file) {
        return BcBuyApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(SharedPreferences sp, String key, T defValue) {
        Object value = sp.getAll().get(key);
        // The cast is unchecked, so a default of another type, say an Integer default for a stored
        // String, throws ClassCastException where the caller uses the result.
        return value == null ? defValue : (T) value;
    }

    private static void put(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key, so a later get returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, a Double for example, is stored as its toString text and reads back
            // as a String.
            editor.putString(key, value.toString());
        }
        // apply returns at once; the file is written in the background.
        editor.apply();
    }
}
