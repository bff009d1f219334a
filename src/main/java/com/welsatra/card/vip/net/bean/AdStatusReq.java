/*
 * Request body; Gson writes the final entrance field under that name as the JSON key.
 */
package com.welsatra.card.vip.net.bean;

/**
 * Asks whether the reward ad of an entrance may be shown now.
 */
public class AdStatusReq {

    public final String entrance;

    public AdStatusReq(String entrance) {
        this.entrance = entrance;
    }
}
