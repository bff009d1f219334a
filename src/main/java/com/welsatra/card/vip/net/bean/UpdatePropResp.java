/*
 * Gson fills both totals by name; a total the answer leaves out reads as 0.
 */
package com.welsatra.card.vip.net.bean;

/**
 * The user's totals after an updateProperty call.
 */
public class UpdatePropResp {
    public int money;
    public int gold;
}
