/*
 * Wraps a URL and hands it to the AppLinkHandler singleton, which decides how to open it for the
 * given activity. Create the object with build, then call commonUri.
 */
package com.welsatra.card.vip.fragments;

import androidx.fragment.app.FragmentActivity;

import com.welsatra.card.vip.ads2.AppLinkHandler;

/**
 * Opens a link the way the app opens links (AppLinkHandler): an in-app link its screen, a web
 * link the web screen.
 */
public class SchemeUtils {

    private final String url;

    private SchemeUtils(String url) {
        this.url = url;
    }

    public static SchemeUtils build(String url, String scene) {
        return new SchemeUtils(url);
    }

    public void commonUri(FragmentActivity activity) {
        AppLinkHandler.getInstance().handleUrl(activity, url);
    }
}
