package com.welsatra.card.vip.net.bean;

/**
 * Body type of a ShoppingApi call that nothing in the app makes yet.
 */
public class OrderReqBean {
}
