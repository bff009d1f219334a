/*
 * Read-only: inventoryInfo is null when the answer lacks it, so check it before asking for the
 * coupon URL.
 */
package com.welsatra.card.vip.net.bean;

/** A grab's result: the coupon won. */
public class QuerySeckillRespBean {

    private InventoryInfo inventoryInfo;

    public InventoryInfo getInventoryInfo() {
        return inventoryInfo;
    }

    public static class InventoryInfo {

        private String couponClickUrl;

        public String getCouponClickUrl() {
            return couponClickUrl;
        }
    }
}
