/*
 * Read-only page of the feed: each Entry pairs a row type with its goods, and context is passed
 * back to ask for the following page.
 */
package com.welsatra.card.vip.bean;

import java.util.List;

/**
 * A page of the goods feed: entries of a row type and its goods, and the cursor (context) of the
 * next page.
 */
public class MultiPlatformGoodsListRespV2 {

    private List<Entry> list;
    private String context;

    public List<Entry> getList() {
        return list;
    }

    public String getContext() {
        return context;
    }

    public static class Entry {

        /**
         * Row type of the entry, separate from the goods' own type field.
         */
        private int type;
        private MultiPlatformGoods data;

        public int getType() {
            return type;
        }

        public MultiPlatformGoods getData() {
            return data;
        }
    }
}
