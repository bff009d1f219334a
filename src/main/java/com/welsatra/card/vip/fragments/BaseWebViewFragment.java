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

import java.util.ArrayList;
import java.util.List;

/**
 * The app's web page: a WebView that loads its url on first load and keeps links inside the page.
 * A path without a scheme is a page of the configured host (AdConfig.HOST).
 */
public class BaseWebViewFragment extends BaseFragment {

    public static final String ARG_URL = "url";

    private WebView webView;
    private boolean pageLoaded;
    private final List<IWebViewFragment.PageListener<WebView>> pageListeners = new ArrayList<>();

    public static BaseWebViewFragment newInstance(String url) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /** "http(s)://..." stays as it is; "/path" and "path" become pages of the configured host. */
    public static String toPageUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String host = AdConfig.HOST.endsWith("/") ? AdConfig.HOST.substring(0, AdConfig.HOST.length() - 1) : AdConfig.HOST;
        return host + (url.startsWith("/") ? url : "/" + url);
    }

    /** The page this fragment shows; the tab pages override it. */
    protected String getUrl() {
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageLoaded = false;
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
        return webView;
    }

    @Override
    protected void onFirstLoad() {
        String url = toPageUrl(getUrl());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public boolean isPageLoaded() {
        return pageLoaded;
    }

    public void addPageListener(IWebViewFragment.PageListener<WebView> listener) {
        pageListeners.add(listener);
    }

    /** Goes one page back inside the WebView; false when there is none. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
