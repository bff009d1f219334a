/*
 * Sends a tap on the top banner image to HomeFirstSubFragment.onBannerClick with position 0, so
 * only the first banner in the list is opened, however many it holds.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;

import com.welsatra.card.vip.bean.BannerBean;

import java.util.List;

/**
 * A tap on the top banner image: its first banner's link.
 */
class TopBannerClickListener implements View.OnClickListener {

    private final HomeFirstSubFragment fragment;
    private final List<BannerBean> beans;

    TopBannerClickListener(HomeFirstSubFragment fragment, List<BannerBean> beans) {
        this.fragment = fragment;
        this.beans = beans;
    }

    @Override
    public void onClick(View v) {
        fragment.onBannerClick(beans, 0);
    }
}
