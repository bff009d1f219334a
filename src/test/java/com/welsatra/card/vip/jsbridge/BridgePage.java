/*
 * Opens BaseWebViewActivity through its start helper and builds the started intent with
 * Robolectric. It then takes the screen's fragment, the shadow of its WebView and the JsBridge
 * registered there under JsBridge.RECEIVER. call feeds a command to universialCall the way the
 * page's script would, then idles the main looper so the reply script is evaluated. reply parses
 * the last script the WebView ran. Each instance numbers its call ids from 1.
 */
package com.welsatra.card.vip.jsbridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.welsatra.card.vip.activity.BaseWebViewActivity;
import com.welsatra.card.vip.fragments.BaseWebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test helper: a web page screen with its real JsBridge, and the page's side of a call: the
 * command it sends and the reply script the bridge runs in it.
 */
final class BridgePage {

    final ActivityController<BaseWebViewActivity> controller;
    final BaseWebViewFragment page;
    final ShadowWebView web;
    final JsBridge bridge;
    private int lastId;

    BridgePage() {
        Application app = RuntimeEnvironment.getApplication();
        BaseWebViewActivity.start("/h5/task.html", "Tasks", "", app, "1");
        // Under Robolectric start() opens no screen. The started intent is popped and built here,
        // so the screen gets exactly the extras start set.
        controller = Robolectric.buildActivity(BaseWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The fragment sits in android.R.id.content, and its root view is the WebView itself, as
        // the cast below relies on.
        page = (BaseWebViewFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        web = shadowOf((WebView) page.getView());
        bridge = (JsBridge) web.getJavascriptInterface(JsBridge.RECEIVER);
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    /** Calls a command as the page does and returns the call's id. */
    String call(String command, String params) {
        String id = nextId();
        bridge.universialCall(id, command, params, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /** The reply to id as [error, payload] (null for JS null), or null when the page has none yet. */
    JSONObject[] reply(String id) {
        // The prefix includes the id, so a script answering another call, or a native notice,
        // yields null.
        String prefix = JsBridge.RECEIVER + ".universialCallBack(\"" + id + "\",";
        String script = web.getLastEvaluatedJavascript();
        if (script == null || !script.startsWith(prefix)) {
            return null;
        }
        try {
            JSONTokener tokens = new JSONTokener(script.substring(prefix.length()));
            // Reads the arguments as JSON values in order: the error, then the comma skipped by
            // nextClean, then the payload. A JS null parses to JSONObject.NULL, which the
            // instanceof checks turn into null.
            Object error = tokens.nextValue();
            tokens.nextClean();
            Object payload = tokens.nextValue();
            return new JSONObject[]{error instanceof JSONObject ? (JSONObject) error : null,
                    payload instanceof JSONObject ? (JSONObject) payload : null};
        } catch (JSONException e) {
            // A reply that does not parse fails the test, with the whole script in the message.
            throw new AssertionError(script, e);
        }
    }
}
