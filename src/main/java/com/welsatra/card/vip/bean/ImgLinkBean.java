/*
 * Read-only holder of one home image and where a tap on it leads; each field has only a getter,
 * and the class never changes them.
 */
package com.welsatra.card.vip.bean;

/**
 * A single image of the home layout with its link (clientUrl, else href).
 */
public class ImgLinkBean {

    private String img;
    private String context;
    private String clientUrl;
    private String href;

    public String getImg() {
        return img;
    }

    public String getContext() {
        return context;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getHref() {
        return href;
    }
}
