/*
 * Chains three stages: a permission request through DelegateFragment, a scan of cached fixes, and,
 * when none exists, live updates from every enabled provider raced against a timer. The listener
 * and the timer share the main looper, and whichever runs first cancels the other: a fix clears
 * the timer, and the timer unregisters the listener.
 */
package com.welsatra.card.vip.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ralradex.base.common.fragment.DelegateFragment;

import java.util.List;

/**
 * One position: asks for the location permission, then takes the newest last-known fix of the
 * enabled providers, else waits for the next fix up to a timeout. Results come on the main thread.
 */
public final class LocationUtils {

    public interface Callback {
        void onLocation(Location location);

        void onFailed(boolean permissionDenied, String message);
    }

    private LocationUtils() {
    }

    public static void requestLocation(FragmentActivity activity, Callback callback, long timeoutMs) {
        DelegateFragment.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                granted -> {
                    // The only path that reports permissionDenied as true.
                    if (!granted) {
                        callback.onFailed(true, "location permission denied");
                    } else {
                        locate(activity, callback, timeoutMs);
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private static void locate(Context context, Callback callback, long timeoutMs) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; an empty list means location is
        // switched off, which is reported without the permission flag.
        List<String> providers = manager == null ? null : manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            callback.onFailed(false, "location is off");
            return;
        }
        Location best = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            // The newest fix wins by timestamp: one with time 5000 beats one with 3000. There is
            // no age limit, so an old cached fix is returned as it is.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            callback.onLocation(best);
            return;
        }
        // Main-looper handler that carries only the timeout runnable.
        Handler handler = new Handler(Looper.getMainLooper());
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Clears everything on the handler, which is only the timeout, so onFailed can't
                // follow this success.
                handler.removeCallbacksAndMessages(null);
                // One listener serves every provider, so a single removeUpdates stops them all.
                manager.removeUpdates(this);
                callback.onLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : providers) {
            // minTime 0 and minDistance 0 ask for every update, delivered on the main looper.
            manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        }
        // With timeoutMs 10000, no fix within 10 s gives "no position within 10000 ms".
        handler.postDelayed(() -> {
            manager.removeUpdates(listener);
            callback.onFailed(false, "no position within " + timeoutMs + " ms");
        }, timeoutMs);
    }
}
