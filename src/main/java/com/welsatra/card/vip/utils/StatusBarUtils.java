/*
 * setColor lets the window draw the status bar itself, then picks dark or light icons from the
 * colour's luminance. It changes only that one system UI flag and keeps the others as they were.
 * getStatusBarHeight reads the platform's own dimension resource.
 */
package com.welsatra.card.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

/**
 * Status bar colour: a light colour also switches the status bar icons to dark (Android 6.0+).
 * The status bar's height, in px (0 when the system doesn't say).
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag the window doesn't draw the bar's background, and setStatusBarColor
        // shows no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Relative luminance runs from 0 to 1: white is 1.0 and gets dark icons, while pure
            // red is about 0.21 and keeps light icons.
            if (ColorUtils.calculateLuminance(color) > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing matters after an earlier light colour; otherwise dark icons would stay
                // on a dark bar.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the android package; a missing resource gives id 0, hence the 0
        // result.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
