package com.welsatra.card.vip.net.bean;

/** Named by ShoppingApi; no caller reads its members yet. */
public class GenResourceUrlReq {
}
