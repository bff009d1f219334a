/*
 * Gson fills these by name; popup and its three strings are null when the answer leaves them out.
 */
package com.welsatra.card.vip.net.bean;

/**
 * status 1: the ad may be shown; otherwise popup says why not.
 */
public class AdStatusResp {

    public int status;
    public Popup popup;

    public static class Popup {
        public String text;
        public String button;
        public String clientUrl;
    }
}
