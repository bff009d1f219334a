/*
 * Fills the settings ad view with a native ad for the given placement, using the main-flow
 * excitation style and a callback that ignores close and error events.
 */
package com.welsatra.card.vip.reactnative.setting;

import ad.event.NativeAdManager;

import com.welsatra.card.vip.config.AdConfig.AdStyle;

class ShowAdsTask implements Runnable {

    final SettingAdsManager manager;
    final SettingAdsRnView view;
    final String placement;

    ShowAdsTask(SettingAdsManager manager, SettingAdsRnView view, String placement) {
        this.manager = manager;
        this.view = view;
        this.placement = placement;
    }

    @Override
    public void run() {
        // Any children left from an earlier run are removed before a new ad is requested into the
        // same view.
        this.view.removeAllViews();
        NativeAdManager.getInstance().waitForAd(AdStyle.STYLE_EXCITATION_MAIN_FLOW.getStyle(),
                this.view,
                this.placement,
                new EmptyAdsCallback(this),
                -1L);
    }
}
