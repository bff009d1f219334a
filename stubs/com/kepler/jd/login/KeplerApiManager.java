/*
 * Stand-in for the JD Kepler SDK's entry point (the SDK can't run here): the init succeeds when the
 * app key and secret are set; the result comes on the main thread.
 */
package com.kepler.jd.login;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kepler.jd.Listener.AsyncInitListener;

public final class KeplerApiManager {

    private KeplerApiManager() {
    }

    public static void asyncInitSdk(Application application, String appKey, String keySecret, AsyncInitListener listener) {
        boolean ok = application != null && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(keySecret);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        });
    }
}
