/*
 * Names the shopping privilege page for BaseWebViewFragment by a path alone; getUrl returns no
 * host.
 */
package com.welsatra.card.vip.fragments;

/**
 * The shopping-privilege tab (tab_vip_right, and slot 2 in audit mode): the shopping privilege web page.
 */
public class ShoppingRightFragment extends BaseWebViewFragment {

    static final String PATH = "/shoppingPrivilege/index.html";

    @Override
    protected String getUrl() {
        return PATH;
    }
}
