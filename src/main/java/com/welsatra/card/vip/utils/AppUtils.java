/*
 * Sends the user from anywhere in the app to its own store listing, naming the listing by this
 * package name.
 */
package com.welsatra.card.vip.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welsatra.card.vip.BcBuyApplication;

/**
 * App-level helpers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Opens this app's page in the app market; without a market app, the store's web page. */
    public static void goToMarket() {
        // The application context has no task of its own, so both intents carry
        // FLAG_ACTIVITY_NEW_TASK; without it the start is rejected.
        Context context = BcBuyApplication.getAppContext();
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This second start has no catch, so with no browser either, its
            // ActivityNotFoundException reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
