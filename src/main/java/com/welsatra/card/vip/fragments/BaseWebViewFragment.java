/*
 * Hosts one web page per fragment. onCreateView builds and registers the WebView, the first load
 * resolves and loads the url, and onDestroyView destroys the WebView and unregisters it. Page
 * start and finish update pageLoaded and fan out to the registered page listeners. The static
 * PAGES list holds every page with a live view, and refreshAll uses it to reload them all.
 */
package com.welsatra.card.vip.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsatra.card.vip.base.BaseFragment;
import com.welsatra.card.vip.config.AdConfig;
import com.welsatra.card.vip.jsbridge.BridgeHost;
import com.welsatra.card.vip.jsbridge.JsBridge;
import com.welsatra.card.vip.jscall.JsCallDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's web page: a WebView that loads its url on first load and keeps links inside the page.
 * A path without a scheme is a page of the configured host (AdConfig.HOST).
 * The page reaches native code through a JsBridge, added as the JS object the bridge's replies go to
 * (JsBridge.RECEIVER); the screen's own handlers join through getJsCallDispatcher(). The page is
 * told when it is paused and resumed.
 */
public class BaseWebViewFragment extends BaseFragment implements BridgeHost, IWebViewFragment {

    /**
     * Argument key that newInstance writes and getUrl reads.
     */
    public static final String ARG_URL = "url";

    /** The pages alive now, for refreshAll. */
    private static final List<BaseWebViewFragment> PAGES = new ArrayList<>();

    private WebView webView;
    private final JsCallDispatcher jsCallDispatcher = new JsCallDispatcher();
    private boolean pageLoaded;
    private final List<IWebViewFragment.PageListener<WebView>> pageListeners = new ArrayList<>();

    /** Reloads every page alive, e.g. after the user's card changed. */
    public static void refreshAll() {
        // Iterates a copy, so adding or removing a page during the loop cannot break it.
        for (BaseWebViewFragment page : new ArrayList<>(PAGES)) {
            if (page.webView != null) {
                // Cleared at once so isPageLoaded reports false until the reloaded page finishes.
                page.pageLoaded = false;
                page.webView.reload();
            }
        }
    }

    public static BaseWebViewFragment newInstance(String url) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /** "http(s)://..." stays as it is; "/path" and "path" become pages of the configured host. */
    public static String toPageUrl(String url) {
        // null passes through unchanged, and onFirstLoad then loads nothing.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String host = AdConfig.HOST.endsWith("/") ? AdConfig.HOST.substring(0, AdConfig.HOST.length() - 1) : AdConfig.HOST;
        return host + (url.startsWith("/") ? url : "/" + url);
    }

    /** The page this fragment shows; the tab pages override it. */
    protected String getUrl() {
        // null when no arguments were set, e.g. for a fragment not made by newInstance.
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        WebSettings settings = webView.getSettings();
        // JavaScript is on because the bridge and the page's calls depend on it; DOM storage lets
        // the page keep local data.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageLoaded = false;
                // Listeners are walked on a copy so one of them can add another listener while
                // being called.
                for (IWebViewFragment.PageListener<WebView> listener : new ArrayList<>(pageListeners)) {
                    listener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                for (IWebViewFragment.PageListener<WebView> listener : new ArrayList<>(pageListeners)) {
                    listener.onPageFinished(view, url);
                }
            }
        });
        // Exposes the bridge under JsBridge.RECEIVER, sharing the dispatcher that
        // getJsCallDispatcher hands out.
        webView.addJavascriptInterface(new JsBridge(this, jsCallDispatcher), JsBridge.RECEIVER);
        // Registered here and removed in onDestroyView, so PAGES holds only fragments with a live
        // WebView.
        PAGES.add(this);
        return webView;
    }

    public JsCallDispatcher getJsCallDispatcher() {
        return jsCallDispatcher;
    }

    @Override
    public void evaluateJavascript(String script) {
        // Does nothing once the view is destroyed, since webView is then null.
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        JsBridge.onWebViewResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        JsBridge.onWebViewPause(this);
    }

    @Override
    protected void onFirstLoad() {
        String url = toPageUrl(getUrl());
        if (url != null) {
            // webView is set here, because BaseFragment calls onFirstLoad only after the view
            // exists.
            webView.loadUrl(url);
        }
    }

    /** True once the page has finished loading. */
    @Override
    public boolean isPageLoaded() {
        return pageLoaded;
    }

    @Override
    public void addPageListener(IWebViewFragment.PageListener<WebView> listener) {
        pageListeners.add(listener);
    }

    /** Goes one page back inside the WebView; false when there is none. */
    @Override
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // super clears BaseFragment's loaded flag, so a recreated view loads its url again.
        super.onDestroyView();
        PAGES.remove(this);
        pageLoaded = false;
        if (webView != null) {
            // Destroys the WebView and drops the reference, so later calls see null and skip it.
            webView.destroy();
            webView = null;
        }
    }
}
