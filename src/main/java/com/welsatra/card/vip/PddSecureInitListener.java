/*
 * Receives the end of the secure SDK initialisation and logs success or failure, both at error
 * level under the tag "PDDSecure"; no other action depends on the outcome here.
 */
package com.welsatra.card.vip;

import android.util.Log;

class PddSecureInitListener implements com.xunmeng.duoduojinbao.IOnInitCallback {

    final BcBuyApplication app;

    PddSecureInitListener(BcBuyApplication application) {
        this.app = application;
    }

    @Override
    public void onInitEnd(boolean success) {
        if (success) {
            Log.e("PDDSecure", "PDDSecure init onInitEnd Success");
        } else {
            Log.e("PDDSecure", "PDDSecure init onInitEnd  Failed");
        }
    }
}
