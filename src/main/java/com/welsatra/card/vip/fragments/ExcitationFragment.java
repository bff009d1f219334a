/*
 * Gives BaseWebViewFragment the earn page's path as the url it loads.
 */
package com.welsatra.card.vip.fragments;

/**
 * The earn tab (tab_web_earn): the earn web page.
 */
public class ExcitationFragment extends BaseWebViewFragment {

    static final String PATH = "/webEarn/index.html";

    @Override
    protected String getUrl() {
        return PATH;
    }
}
