/*
 * Checks connectivity through the application context, so callers need not pass a context.
 */
package com.welsatra.card.vip.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welsatra.card.vip.BcBuyApplication;

/**
 * Network state of the device.
 */
public class NetworkUtil {

    /** @return whether a network is connected */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BcBuyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both end as false rather than as
        // an exception.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
