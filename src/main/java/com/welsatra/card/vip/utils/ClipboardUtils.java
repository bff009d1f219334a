/*
 * Wraps the system clipboard service for two jobs: reading the current clip's first item as text,
 * and replacing the clip with an empty one.
 */
package com.welsatra.card.vip.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads and clears the primary clip.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * @return the text of the primary clip's first item, or "" when there is none
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        // No service, no clip, an empty clip, or a first item without text (a URI or intent item)
        // all give "", so callers never get null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // An empty plain-text clip with an empty label replaces whatever was there, which
            // needs no newer clear call.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
