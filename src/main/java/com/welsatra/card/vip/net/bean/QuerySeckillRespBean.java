package com.welsatra.card.vip.net.bean;

/**
 * Body type of a ShoppingApi call; its members come with the screen that makes the call.
 */
public class QuerySeckillRespBean {
}
