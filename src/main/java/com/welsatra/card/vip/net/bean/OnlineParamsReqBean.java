/*
 * Request body; Gson writes the final channel field under its own name.
 */
package com.welsatra.card.vip.net.bean;

/**
 * Asks for the online parameters of this channel.
 */
public class OnlineParamsReqBean {

    public final String channel;

    public OnlineParamsReqBean(String channel) {
        this.channel = channel;
    }
}
