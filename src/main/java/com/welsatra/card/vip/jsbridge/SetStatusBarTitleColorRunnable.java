/*
 * Runs on the host to pick dark or light status bar icons from the page's colour, reusing
 * SetStatusBarColorRunnable.parseColor, and sends no reply.
 */
package com.welsatra.card.vip.jsbridge;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.welsatra.card.vip.utils.ActivityUtils;

/**
 * Sets the status bar's text and icons to the page's {"color"}: a dark colour turns on the light
 * status bar (dark icons), a light one turns it off.
 */
class SetStatusBarTitleColorRunnable implements Runnable {

    final JsBridge bridge;
    final String paramsJson;

    SetStatusBarTitleColorRunnable(JsBridge bridge, String paramsJson) {
        this.bridge = bridge;
        this.paramsJson = paramsJson;
    }

    @Override
    public void run() {
        Activity activity = ActivityUtils.getActivity(JsBridge.unwrapContext(bridge.bridgeHost));
        Integer color = SetStatusBarColorRunnable.parseColor(paramsJson);
        if (activity == null || color == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first and only the light-status-bar bit is changed, so any
        // other system UI flags already set are kept.
        int flags = decor.getSystemUiVisibility();
        // Luminance runs from 0 (black) to 1 (white). For example, #333333 is about 0.03, below
        // 0.5, so the bit is set; #FFFFFF is 1.0, so the bit is cleared.
        if (ColorUtils.calculateLuminance(color) < 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
