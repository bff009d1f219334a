/*
 * Forwards a tap on a shopping-section list entry to HomeFirstSubFragment.onBannerClick with the
 * whole list and the tapped position, so list entries get the same link handling as banners.
 */
package com.welsatra.card.vip.fragments;

import com.welsatra.card.vip.adapter.CenterActivityListAdapter;
import com.welsatra.card.vip.bean.BannerBean;

import java.util.List;

/**
 * A tap on an entry of the shopping section's list: opened as a banner is.
 */
class ShoppingItemListener implements CenterActivityListAdapter.ItemListener {

    private final HomeFirstSubFragment fragment;
    private final List<BannerBean> beans;

    ShoppingItemListener(HomeFirstSubFragment fragment, List<BannerBean> beans) {
        this.fragment = fragment;
        this.beans = beans;
    }

    @Override
    public void onItemClick(int position) {
        fragment.onBannerClick(beans, position);
    }
}
