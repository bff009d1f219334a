package com.welsatra.card.vip.net.bean.jd;

/** Named by ShoppingApi; no caller reads its members yet. */
public class JdShopSearchRespBean {
}
