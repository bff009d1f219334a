/*
 * Replies to call id once the goods detail screen reports the goods' status, with no error and the
 * status string under goodsStatus, unchanged.
 */
package com.welsatra.card.vip.jsbridge;

import com.welsatra.card.vip.activity.NewBaseGoodsDetailsActivity;

/**
 * Replies to openGoodsDetail for Taobao goods once the detail screen knows the goods' status:
 * {"goodsStatus"}.
 */
class GoodsDetailCallback implements NewBaseGoodsDetailsActivity.GoodsStatusCallback {

    final JsBridge bridge;
    final String id;

    GoodsDetailCallback(JsBridge bridge, String id) {
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public void onGoodsStatus(String goodsStatus) {
        bridge.dispatchResult(id, null, new JsPayload().put("goodsStatus", goodsStatus));
    }
}
