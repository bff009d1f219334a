/*
 * Read-only holder: each private field has just a getter and no setter.
 */
package com.welsatra.card.vip.bean;

/**
 * A banner or list entry of the home layout: image, background colour, and where a tap goes
 * (clientUrl, else href by type with type_value's options).
 */
public class BannerBean {

    private String img;
    private String color;
    private String clientUrl;
    private String href;
    private String type;
    /**
     * Options for the target that type selects; getType_value keeps the field's name.
     */
    private String type_value;
    /**
     * Sent with the user id when a tap on a centre banner is reported (BannerClickListener).
     */
    private String context;
    private String title;

    public String getImg() {
        return img;
    }

    public String getColor() {
        return color;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getHref() {
        return href;
    }

    public String getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
    }

    public String getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }
}
