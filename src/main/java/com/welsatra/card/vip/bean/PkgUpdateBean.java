package com.welsatra.card.vip.bean;

/**
 * Body type of a ConfigApi call that nothing in the app makes yet.
 */
public class PkgUpdateBean {
}
