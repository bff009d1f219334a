/*
 * Holds a goods id and an optional context that defaults to null.
 */
package com.welsatra.card.vip.net.bean

class MultiPlatformGoodsReq {
    val goodsId: String


    val context: String?


    constructor(goodsId: String, context: String? = null) {
        this.goodsId = goodsId
        this.context = context
    }
}
