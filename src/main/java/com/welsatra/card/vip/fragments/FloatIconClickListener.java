/*
 * Sends a tap on the float icon to onBannerClick, with the home data's float icon list and the
 * fragment's floatIndex as the tapped entry.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;

import com.welsatra.card.vip.bean.BannerBean;
import com.welsatra.card.vip.net.bean.HomeDataRespBean;

import java.util.ArrayList;

/**
 * A tap on the float icon: the link of the icon shown.
 */
class FloatIconClickListener implements View.OnClickListener {

    private final HomeFirstSubFragment fragment;
    private final HomeDataRespBean data;

    FloatIconClickListener(HomeFirstSubFragment fragment, HomeDataRespBean data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // floatIndex is read at tap time, so the icon the polling shows at that moment is the one
        // opened; each tap copies the list into a new ArrayList.
        fragment.onBannerClick(new ArrayList<BannerBean>(data.getFloatIcon()), fragment.floatIndex);
    }
}
