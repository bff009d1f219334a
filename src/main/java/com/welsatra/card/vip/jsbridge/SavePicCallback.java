/*
 * Receives the result of saving a picture for one page request and answers under the stored id,
 * with cmd naming the command in any error.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.utils.ImageSaver;

/**
 * Replies to savePic: {"path"} of the saved picture, or the error (SDK_INTERNAL_ERROR).
 */
class SavePicCallback implements ImageSaver.SaveCallback {

    final JsBridge bridge;
    final String id;
    final String cmd;

    SavePicCallback(JsBridge bridge, String id, String cmd) {
        this.bridge = bridge;
        this.id = id;
        this.cmd = cmd;
    }

    @Override
    public void onSaved(String path) {
        bridge.dispatchResult(id, null, new JsPayload().put("path", path));
    }

    @Override
    public void onFailed(String message) {
        // On failure the error carries code 2, and the data part is not null: it is a payload
        // whose code is also SDK_INTERNAL_ERROR, so the page receives the same code in both parts.
        bridge.dispatchResult(id, new JsError(ResultCode.SDK_INTERNAL_ERROR, cmd, message),
                new JsPayload(ResultCode.SDK_INTERNAL_ERROR));
    }
}
