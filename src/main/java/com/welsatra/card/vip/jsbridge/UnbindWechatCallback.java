/*
 * Turns the result of the account-unbinding call into the reply for one page request id.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.wechat.WechatLoginManager;

/**
 * Replies to unbindWechatAccount: {} or the sign-in error (SDK_INTERNAL_ERROR).
 */
class UnbindWechatCallback implements WechatLoginManager.WechatLoginCallback {

    final JsBridge bridge;
    final String id;

    UnbindWechatCallback(JsBridge bridge, String id) {
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (success) {
            // sendSuccess answers the id with a success and no data.
            bridge.sendSuccess(id);
        } else {
            // On failure the callback's message is passed through as the error text with
            // SDK_INTERNAL_ERROR (2).
            bridge.respondWithError(id, ResultCode.SDK_INTERNAL_ERROR, message);
        }
    }
}
