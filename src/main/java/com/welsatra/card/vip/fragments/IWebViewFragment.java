/*
 * Lets other code ask a web-page fragment whether its page has loaded, and subscribe to its page
 * start and finish events through PageListener, which takes the view type as a parameter.
 */
package com.welsatra.card.vip.fragments;

import android.graphics.Bitmap;

/**
 * A fragment that shows a web page.
 */
public interface IWebViewFragment {

    /** Told when each page of the WebView starts and finishes loading. */
    abstract class PageListener<T> {
        public abstract void onPageStarted(T view, String url, Bitmap favicon);

        public abstract void onPageFinished(T view, String url);
    }

    boolean isPageLoaded();

    void addPageListener(PageListener<android.webkit.WebView> listener);
}
