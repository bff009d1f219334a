package com.welsatra.card.vip.bean;

/**
 * Body type of a ShoppingApi call that nothing in the app makes yet.
 */
public class FiftyShopRespBean {
}
