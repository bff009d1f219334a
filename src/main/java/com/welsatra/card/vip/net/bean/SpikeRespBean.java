/*
 * Gson fills orderId by name; it is null when the answer omits it.
 */
package com.welsatra.card.vip.net.bean;

/** The grab's order, whose result is polled by its id. */
public class SpikeRespBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
