/*
 * Button handler for the test ad dialog that replies to call id with no error and a reward of
 * false, as a skipped ad would.
 */
package com.welsatra.card.vip.jsbridge;

import android.content.DialogInterface;

/**
 * The "播放广告" test dialog of showAds: answers the page as a cancelled ad would,
 * {"reward": false}.
 */
class AdCancelListener implements DialogInterface.OnClickListener {

    final JsBridge bridge;
    final String id;
    final String content;

    AdCancelListener(JsBridge bridge, String id, String content) {
        this.bridge = bridge;
        this.id = id;
        this.content = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        bridge.dispatchResult(id, null, new JsPayload().put("reward", false));
    }
}
