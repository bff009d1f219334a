/*
 * Stand-in for the maker's advertising-id helper (not published), which asks the device's id
 * service: here the id is made once per install and kept in the app's preferences.
 */
package com.ralradex.base.common.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class AdvertisingId {

    public interface Callback {
        void onIdfaReady(AdvertisingId idfa);
    }

    private final String id;

    private AdvertisingId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Hands the id to the callback on the main thread. */
    public static void fetch(Context context, Callback callback) {
        SharedPreferences prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        AdvertisingId result = new AdvertisingId(id);
        new Handler(Looper.getMainLooper()).post(() -> callback.onIdfaReady(result));
    }
}
