/*
 * The defaults ask for page 1 of 20 goods with hasCoupon false; sort, tabId and context stay null
 * until set.
 */
package com.welsatra.card.vip.net.bean

/**
 * A goods list request: a page (pageNo, or the cursor context of the last page) of a tab's goods.
 */
class GoodsListReqBean {
    var context: String? = null
    var pageNo: Int = 1
    var pageSize: Int = 20
    var sort: String? = null
    var tabId: String? = null
    var hasCoupon: Boolean = false
}
