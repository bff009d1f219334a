/*
 * Routes a link string by its scheme. http and https go to the in-app web screen, and any other
 * scheme is sent as a VIEW intent limited to this app's own package. handlePage builds such a link
 * from a page name and a query, then routes it the same way.
 */
package com.welsatra.card.vip.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welsatra.card.vip.activity.BaseWebViewActivity;

/**
 * Opens the links that pages and the backend hand to the app: a web link in the web page screen,
 * an in-app link ("client://page?query") in the screen whose intent filter takes it.
 */
public class AppLinkHandler {

    private static final AppLinkHandler INSTANCE = new AppLinkHandler();

    public static AppLinkHandler getInstance() {
        return INSTANCE;
    }

    /**
     * @return false when the link is empty or no screen of the app takes it
     */
    public boolean handleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            BaseWebViewActivity.start(context, url);
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        // Checking first turns a link that no screen takes into a false result, instead of an
        // exception from startActivity.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * Opens an in-app page by name, with its query ("tab=home").
     */
    public boolean handlePage(Context context, String page, String detail) {
        if (TextUtils.isEmpty(page)) {
            return false;
        }
        return handleUrl(context, "client://" + page + (TextUtils.isEmpty(detail) ? "" : "?" + detail));
    }
}
