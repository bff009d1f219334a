/*
 * Wraps a loaded splash ad together with its slot, taking adId from the slot and adSource from the
 * ad's network platform. doShow attaches a listener and shows the ad inside the splash page's
 * container. The listener forwards show, click, skip and dismiss to the caller's callback and logs
 * the click and close events.
 */
package com.welsatra.ads.splash

import android.app.Activity
import com.bytedance.msdk.api.splash.TTSplashAd
import com.bytedance.msdk.api.splash.TTSplashAdListener
import com.welsatra.ads.msdk.MsdkManager
import placement.Placement

/**
 * The splash ad of one slot; it shows in the splash page's container.
 */
class SplashAdRequest(val ad: TTSplashAd, val slot: Placement) : BaseSplashAd() {
    init {
        adId = slot.placementId
        adSource = MsdkManager.mapAdType(ad.adNetworkPlatformId)
    }

    override fun doShow(activity: Activity, callback: AdCallback?) {
        // Any activity other than CustomSplashAdActivity, or one without a container, ends in
        // onError instead of a show.
        val container = (activity as? CustomSplashAdActivity)?.container
        if (container == null) {
            callback?.onError("no container")
            return
        }
        // Set before showAd so that the events raised during display reach this listener.
        ad.setTTAdSplashListener(Listener(callback))
        ad.showAd(container)
    }

    override fun destroy(activity: Activity) {
        ad.destroy()
    }

    private inner class Listener(private val callback: AdCallback?) : TTSplashAdListener {
        override fun onAdClicked() {
            log("onAdClicked", ClickInfoBuilder(this@SplashAdRequest))
            callback?.onClick()
        }

        override fun onAdShow() {
            callback?.onShow()
        }

        override fun onAdSkip() {
            log("onAdSkip", CloseInfoBuilder(this@SplashAdRequest))
            callback?.onClose()
        }

        /**
         * Skip and dismiss both end in onClose, so the callback cannot tell them apart; only the
         * log names differ.
         */
        override fun onAdDismiss() {
            log("onAdDismiss", CompleteInfoBuilder(this@SplashAdRequest))
            callback?.onClose()
        }
    }
}
