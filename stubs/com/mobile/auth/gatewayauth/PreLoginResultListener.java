/*
 * Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, vendor AAR): result of
 * preloading the auth page, with the carrier's name.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String resultMsg);
}
