/*
 * Reads this app's first install time from the package manager, in milliseconds since the epoch,
 * as PackageInfo gives it.
 */
package com.welsatra.card.vip.ads2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about this app's install.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * @return when the app was first installed, in ms, or 0 when the package is unknown
     */
    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
