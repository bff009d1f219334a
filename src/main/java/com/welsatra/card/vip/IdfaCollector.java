/*
 * Callback for the advertising-id lookup: once the id is ready it is stored as the global "idfa"
 * analytics parameter, so events reported after that carry it.
 */
package com.welsatra.card.vip;

import com.ralradex.analytics.Analytics;
import com.ralradex.base.common.device.AdvertisingId;

class IdfaCollector implements AdvertisingId.Callback {
    final BcBuyApplication app;

    IdfaCollector(BcBuyApplication application) {
        this.app = application;
    }

    @Override
    public void onIdfaReady(AdvertisingId idfa) {
        Analytics.setGlobalParam("idfa", idfa.getId());
    }
}
