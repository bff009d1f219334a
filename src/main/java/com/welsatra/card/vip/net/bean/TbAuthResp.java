package com.welsatra.card.vip.net.bean;

/**
 * Body type of a UserApi call that nothing in the app makes yet.
 */
public class TbAuthResp {
}
