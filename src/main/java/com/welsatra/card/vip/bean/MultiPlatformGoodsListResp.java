/*
 * Wraps one page of goods; list has no default and may be null.
 */
package com.welsatra.card.vip.bean;

import java.util.List;

/**
 * A page of goods.
 */
public class MultiPlatformGoodsListResp {

    private List<MultiPlatformGoods> list;

    public List<MultiPlatformGoods> getList() {
        return list;
    }
}
