/*
 * Receives the outcome of the Kepler SDK's asynchronous initialisation and only writes it to the
 * log; both success and failure are logged at error level under the tag "Kepler".
 */
package com.welsatra.card.vip;

import android.util.Log;

import com.kepler.jd.Listener.AsyncInitListener;

class KeplerInitListener implements AsyncInitListener {

    final BcBuyApplication app;

    KeplerInitListener(BcBuyApplication application) {
        this.app = application;
    }

    @Override
    public void onFailure() {
        Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");
    }

    @Override
    public void onSuccess() {
        Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
    }
}
