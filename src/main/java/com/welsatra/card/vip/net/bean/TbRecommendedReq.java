/*
 * Gson writes the private final goodsId into the body under its field name.
 */
package com.welsatra.card.vip.net.bean;

/** Asks for the goods recommended beside one goods. */
public class TbRecommendedReq {

    private final String goodsId;

    public TbRecommendedReq(String goodsId) {
        this.goodsId = goodsId;
    }
}
