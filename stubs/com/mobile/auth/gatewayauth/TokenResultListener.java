/*
 * Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, vendor AAR, not on Maven
 * Central): receives the SDK's results as JSON text of a TokenRet.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
