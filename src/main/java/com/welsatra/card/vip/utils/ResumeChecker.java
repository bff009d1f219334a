/*
 * Writes the resumed activity into BcBuyApplication's shared currentActivity field, and skips the
 * write when the field already holds it.
 */
package com.welsatra.card.vip.utils;

import android.app.Activity;

import com.welsatra.card.vip.BcBuyApplication;

/**
 * Run from a screen's onResume: makes the resumed screen the application's current activity, the
 * one that app-wide popups and ads are shown on.
 */
public final class ResumeChecker {

    private ResumeChecker() {
    }

    public static void check(Activity activity) {
        BcBuyApplication app = BcBuyApplication.getInstance();
        // With no application instance yet, nothing is stored.
        if (app != null && app.currentActivity != activity) {
            app.currentActivity = activity;
        }
    }
}
