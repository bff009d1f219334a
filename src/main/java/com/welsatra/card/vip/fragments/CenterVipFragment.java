/*
 * Gives BaseWebViewFragment the VIP center page's path as the url it loads.
 */
package com.welsatra.card.vip.fragments;

/**
 * The VIP-center tab: the VIP center web page.
 */
public class CenterVipFragment extends BaseWebViewFragment {

    static final String PATH = "/vipCenter/index.html";

    @Override
    protected String getUrl() {
        return PATH;
    }
}
