package com.welsatra.card.vip.net.bean.jd;

/**
 * Body type of a ShoppingApi call that nothing in the app makes yet.
 */
public class GoodsResp {
}
