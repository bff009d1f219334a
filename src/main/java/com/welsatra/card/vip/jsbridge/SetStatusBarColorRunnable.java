/*
 * Runs on the host to recolour the status bar from the page's JSON params, and sends no reply.
 * parseColor is shared with the title-colour task.
 */
package com.welsatra.card.vip.jsbridge;

import android.app.Activity;
import android.graphics.Color;

import com.welsatra.card.vip.utils.ActivityUtils;
import com.welsatra.card.vip.utils.StatusBarUtils;

import org.json.JSONObject;

/**
 * Paints the status bar in the page's {"color": "#rrggbb"}; a bad colour changes nothing.
 */
class SetStatusBarColorRunnable implements Runnable {

    final JsBridge bridge;
    final String paramsJson;

    SetStatusBarColorRunnable(JsBridge bridge, String paramsJson) {
        this.bridge = bridge;
        this.paramsJson = paramsJson;
    }

    @Override
    public void run() {
        Activity activity = ActivityUtils.getActivity(JsBridge.unwrapContext(bridge.bridgeHost));
        Integer color = parseColor(paramsJson);
        // Both values must be present: a context that yields no Activity, or a missing or
        // unparsable colour, leaves the bar as it is.
        if (activity != null && color != null) {
            StatusBarUtils.setColor(activity, color);
        }
    }

    /** The "color" of the params, or null when absent or not a colour. */
    static Integer parseColor(String paramsJson) {
        try {
            // The JSONObject constructor throws on bad JSON, getString throws when color is
            // missing, and Color.parseColor throws on an unknown colour string. Every such throw
            // is caught and becomes null.
            return Color.parseColor(new JSONObject(paramsJson).getString("color"));
        } catch (Exception e) {
            return null;
        }
    }
}
