package com.welsatra.card.vip.bean;

/**
 * Body type of a UserApi call that nothing in the app makes yet.
 */
public class WeChatBindingResp {
}
