/*
 * Stand-in for the PDD jinbao SDK's entry point (the SDK can't run here): the init succeeds for an
 * application; the result comes on the main thread.
 */
package com.xunmeng.duoduojinbao;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class JinbaoUtil {

    private JinbaoUtil() {
    }

    public static void init(Application application, IOnInitCallback listener) {
        boolean ok = application != null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitEnd(ok));
    }
}
