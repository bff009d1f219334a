/*
 * All three public methods route into openIn. It builds a VIEW intent for the link, limited to one
 * app's package, or open to any app when the package is null.
 */
package com.welsatra.card.vip.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.welsatra.card.vip.activity.BaseWebViewActivity;

/**
 * Opens a goods or coupon link in its shopping app; without that app installed, the link opens as
 * a web page.
 */
public class ThirdAppOpener {

    static final String TAOBAO = "com.taobao.taobao";
    static final String PDD = "com.xunmeng.pinduoduo";

    private static final ThirdAppOpener INSTANCE = new ThirdAppOpener();

    public static ThirdAppOpener getInstance() {
        return INSTANCE;
    }

    public void openTaobao(Activity activity, String link) {
        openIn(activity, TAOBAO, link, "");
    }

    public void openPdd(Context context, String link, String scene) {
        openIn(context, PDD, link, scene);
    }

    /**
     * Opens the link in whichever app takes it.
     */
    public void open(Context context, String link, String scene) {
        openIn(context, null, link, scene);
    }

    private void openIn(Context context, String appPackage, String link, String scene) {
        // scene appears only in this log line; it does not change the intent.
        Log.i("ThirdAppOpener", "open " + link + " in " + appPackage + " scene " + scene);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(appPackage);
        boolean web = link.startsWith("http://") || link.startsWith("https://");
        // Falls back when no app takes the intent, and always for a web link with no package, so
        // open sends http links to the web screen. Example: a non-web link that nothing takes
        // opens nothing. Example: an https link for Taobao opens in Taobao when that app takes it,
        // and in the web screen otherwise.
        if (context.getPackageManager().resolveActivity(intent, 0) == null || (appPackage == null && web)) {
            if (web) {
                BaseWebViewActivity.start(context, link);
            }
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
