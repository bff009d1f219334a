/*
 * Shows a legal document in a WebView built in code; the two start methods differ only in the URL
 * they pass.
 */
package com.welsatra.card.vip.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welsatra.card.vip.base.BaseActivity;
import com.welsatra.card.vip.config.AdConfig;

/**
 * The user agreement and the privacy policy: a web page of the configured URL.
 */
public class ProtocolActivity extends BaseActivity<Object> {

    public static void startAgreement(Activity activity) {
        // These URLs come from config.AdConfig.Urls, a class separate from ad.style.AdConfig.
        start(activity, AdConfig.Urls.USER_AGREEMENT);
    }

    public static void startPrivacy(Activity activity) {
        start(activity, AdConfig.Urls.PRIVACY_POLICY);
    }

    private static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout() {
        // No layout file is used: the WebView itself is the whole content view.
        WebView webView = new WebView(this);
        // Links inside the page stay in this page.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
