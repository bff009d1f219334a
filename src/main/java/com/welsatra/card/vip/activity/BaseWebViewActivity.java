/*
 * A web screen driven by intent extras. The start overloads build the intent, and onCreate sets
 * the title and adds the fragment once. On every press, onBackPressed reads the back extra to
 * choose between the page's function, web history and finishing.
 */
package com.welsatra.card.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welsatra.card.vip.fragments.BaseWebViewFragment;
import com.welsatra.card.vip.prefs.PreferenceUtil;

/**
 * The web page screen: one BaseWebViewFragment filling the window with the page of the "url" extra.
 * Back goes back inside the page first; a page opened with a "back" function name gets the back key
 * itself (that function is called). A title, when given, is the screen's title. The x5 flag asked
 * for the X5 web engine, which the system WebView stands for here.
 */
public class BaseWebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BACK = "back";

    /**
     * Passes an empty title and back, so the screen keeps its default label and the back key uses
     * web history.
     */
    public static void start(Context context, String url) {
        start(url, "", "", context);
    }

    public static void start(String url, String title, String back, Context context) {
        start(url, title, back, context, "");
    }

    public static void start(String url, String title, String back, Context context, String x5) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_BACK, back);
        // A context that is not an Activity has no task to join, so this flag is needed to start
        // the screen from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the URL saved under testUrlKey (a tester's override) when there is one, else url. */
    public static void openWithTestUrlKey(Context context, String url, String testUrlKey) {
        // The empty default means there is no saved override, so the given url is opened.
        String testUrl = PreferenceUtil.get(context, testUrlKey, "");
        start(context, TextUtils.isEmpty(testUrl) ? url : testUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // Runs only on first creation: after recreation the fragment manager restores the existing
        // page, and replacing it would reload the URL from scratch.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, BaseWebViewFragment.newInstance(getIntent().getStringExtra(EXTRA_URL)))
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        String back = getIntent().getStringExtra(EXTRA_BACK);
        // With a back name such as onBack, each press runs onBack(); in the page and returns, so
        // the back key alone never leaves this screen.
        if (fragment instanceof BaseWebViewFragment && !TextUtils.isEmpty(back)) {
            ((BaseWebViewFragment) fragment).evaluateJavascript(back + "();");
            return;
        }
        // A true result from goBack means the press was used inside the fragment; otherwise the
        // default handling finishes the screen.
        if (fragment instanceof BaseWebViewFragment && ((BaseWebViewFragment) fragment).goBack()) {
            return;
        }
        super.onBackPressed();
    }
}
