/*
 * One listener per carousel: the flags fixed at construction identify the carousel, and each tap
 * goes to HomeFirstSubFragment.onBannerClick with the list and position.
 */
package com.welsatra.card.vip.fragments;

import com.ralradex.analytics.event.NewEventReportor;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.bean.BannerBean;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * A tap on a home carousel (main, centre or shopping): the banner's link; a centre banner tap is
 * reported too.
 */
class BannerClickListener implements OnBannerListener {

    private final HomeFirstSubFragment fragment;
    private final List<BannerBean> beans;
    private final boolean isCenter;
    private final boolean isShopping;

    BannerClickListener(HomeFirstSubFragment fragment, List<BannerBean> beans, boolean isCenter, boolean isShopping) {
        this.fragment = fragment;
        this.beans = beans;
        this.isCenter = isCenter;
        this.isShopping = isShopping;
    }

    @Override
    public void OnBannerClick(int position) {
        if (isCenter) {
            // Only centre taps are reported, with the tapped banner's context and the current user
            // id, before the link opens; position must be a valid index into beans.
            NewEventReportor.Companion.onCenterBannerClick(beans.get(position).getContext(), UserManager.getInstance().getUserId());
        }
        fragment.onBannerClick(beans, position);
    }
}
