/*
 * Read-only bean: Gson fills the four strings by field name, and there are no setters; a string
 * that the answer leaves out is null.
 */
package com.welsatra.card.vip.net.bean;

/**
 * The home layout's centre nav: the tab whose goods it shows and where a tap goes.
 */
public class CenterNav {

    private String tabId;
    private String context;
    private String clientUrl;
    private String activityUrl;

    public String getTabId() {
        return tabId;
    }

    public String getContext() {
        return context;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getActivityUrl() {
        return activityUrl;
    }
}
