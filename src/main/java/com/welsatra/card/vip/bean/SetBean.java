/*
 * Grid entries live in the nested Item class; the outer class holds nothing itself.
 */
package com.welsatra.card.vip.bean;

/**
 * Entries of the home icon grid.
 */
public class SetBean {

    /**
     * An icon: clientUrl, else type ("web_link", "app_link", "third_link") with params, a JSON
     * object in a string.
     */
    public static class Item {

        private String title;
        private String img;
        private String clientUrl;
        /**
         * Public and without a getter, unlike the other fields, so it is read and written
         * directly.
         */
        public String type;
        private String params;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getClientUrl() {
            return clientUrl;
        }

        public String getParams() {
            return params;
        }
    }
}
