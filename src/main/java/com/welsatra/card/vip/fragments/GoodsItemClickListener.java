/*
 * Opens a tapped goods item. A client url goes straight to AppLinkHandler. Otherwise the coupon
 * share link goes to the fragment's opener for the platform code, and any other code goes back to
 * AppLinkHandler. The static open lets other callers use the same routing.
 */
package com.welsatra.card.vip.fragments;

import com.welsatra.card.vip.adapter.GoodsListAdapter;
import com.welsatra.card.vip.ads2.AppLinkHandler;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.ralradex.base.common.util.StringUtils;

/**
 * A tap on a goods item of the home page: its in-app link, else its coupon link in the app of its
 * platform (the link's "platform" parameter, else the goods' own).
 */
class GoodsItemClickListener implements GoodsListAdapter.GoodsClickCallback {

    private final HomeFirstSubFragment fragment;

    GoodsItemClickListener(HomeFirstSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsClick(MultiPlatformGoods goods) {
        open(fragment, goods);
    }

    static void open(HomeFirstSubFragment fragment, MultiPlatformGoods goods) {
        if (goods == null) {
            return;
        }
        // A client url wins even when a coupon link is also present.
        if (!StringUtils.isEmpty(goods.getClientUrl())) {
            AppLinkHandler.getInstance().handleUrl(fragment.mContext, goods.getClientUrl());
            return;
        }
        String link = goods.getCouponShareUrl();
        // With neither link, the tap does nothing.
        if (StringUtils.isEmpty(link)) {
            return;
        }
        String platform = fragment.parsePlatform(link);
        // Example: if parsePlatform finds nothing in the link and the goods' platform is "jd", the
        // link goes to openJdLink.
        if (StringUtils.isEmpty(platform)) {
            platform = goods.getPlatform();
        }
        if ("tb".equals(platform)) {
            fragment.openTbLink(link);
        } else if ("jd".equals(platform)) {
            fragment.openJdLink(link);
        } else if ("pdd".equals(platform)) {
            fragment.openPddLink(link);
        } else {
            AppLinkHandler.getInstance().handleUrl(fragment.mContext, link);
        }
    }
}
