/*
 * Loads interstitial ads through the mediation SDK and returns an AdHolder as the caller's handle
 * for showing them. When the SDK config is not yet loaded, loadAd registers a ConfigLoadCallback
 * and returns an empty holder, and that callback later calls loadAd again with the same holder.
 * Otherwise it builds the slot, stores a new TTInterstitialAd in the holder and starts the load,
 * whose result InterstitialLoadCallback handles. AdHolder.show then checks the ad and attaches an
 * InterstitialListener for one display.
 */
package com.welsatra.ads.reward

import android.app.Activity
import ad.event.AdEventManager
import ad.style.AdDisplay
import callback.AdLoadListener
import callback.AdShowCallback
import com.welsatra.ads.msdk.MsdkManager
import com.bytedance.msdk.api.AdSlot
import com.bytedance.msdk.api.TTMediationAdSdk
import com.bytedance.msdk.api.interstitial.TTInterstitialAd
import event.EventInfo

object InterstitialAds {
    /**
     * Also generates a Java overload without adHolder.
     */
    @JvmOverloads
    fun loadAd(
        activity: Activity,
        placementId: String,
        width: Int,
        height: Int,
        callback: AdLoadListener?,
        adHolder: AdHolder? = null
    ): AdDisplay {
        // Reusing the passed holder on the retry keeps the object returned earlier in step with
        // the loaded ad.
        val newAdHolder = adHolder ?: AdHolder(placementId)
        if (!TTMediationAdSdk.configLoadSuccess()) {
            // Retry the load once the mediation config has arrived
            TTMediationAdSdk.registerConfigCallback(
                ConfigLoadCallback(
                    activity, placementId, width, height, callback, newAdHolder
                )
            )
            // Until the retry runs, this holder's isReady is false and show fails with config not
            // init.
            return newAdHolder
        }

        val adSlot = AdSlot.Builder()
            .setSupportDeepLink(true)
            .setImageAdSize(width, height)
            .build()

        val interstitialAd = TTInterstitialAd(activity, placementId)
        newAdHolder.interstitialAd = interstitialAd
        MsdkManager.reportEvent(
            "loadRewardAd(开始加载)", "Interstitial", placementId
        )
        AdEventManager.reportLoadStart("", "Interstitial", placementId)
        interstitialAd.loadAd(
            adSlot,
            InterstitialLoadCallback(placementId, interstitialAd, callback, newAdHolder)
        )
        return newAdHolder
    }

    fun TTInterstitialAd.toEventInfo(placementId: String): EventInfo {
        // Example: preEcpm "12345" gives 12345 / 1000 / 100 = 0.12345, and an unparsable value
        // gives 0.0.
        val ecpm = (preEcpm.toDoubleOrNull() ?: 0.0) / 1000 / 100
        val adPlatformId = MsdkManager.mapAdType(adNetworkPlatformId)
        return EventInfo(adPlatformId, adNetworkRitId, placementId, ecpm)
    }

    class AdHolder(val placementId: String, var interstitialAd: TTInterstitialAd? = null) :
        AdDisplay {
        override fun show(activity: Activity, entrance: String, callback: AdShowCallback?) {
            AdEventManager.reportShowRequest("Interstitial", entrance)
            val ad = interstitialAd
            if (ad == null) {
                callback?.onFailed("config not init")
                return
            }

            if (!ad.isReady) {
                callback?.onFailed("ad not ready")
                return
            }

            AdEventManager.reportShowStart("Interstitial", entrance, ad.toEventInfo(placementId))
            ad.setTTAdInterstitialListener(InterstitialListener(this, entrance, ad, callback))
            ad.showAd(activity)
        }

        override fun isReady(): Boolean {
            return interstitialAd?.isReady == true
        }

    }
}
