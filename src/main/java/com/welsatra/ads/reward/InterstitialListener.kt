/*
 * Reports the show-time events of one displayed interstitial. Every callback logs through
 * MsdkManager.reportEvent with its event name, placement id, entrance and the ad's network rit id,
 * platform id and preEcpm. Click, close and show also go to AdEventManager with an EventInfo built
 * by toEventInfo, while leaving the app and opening only log. The caller's AdShowCallback hears
 * only about the close.
 */
package com.welsatra.ads.reward

import ad.event.AdEventManager
import callback.AdShowCallback
import com.welsatra.ads.msdk.MsdkManager
import com.welsatra.ads.reward.InterstitialAds.toEventInfo
import com.bytedance.msdk.api.interstitial.TTInterstitialAd
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener

/**
 * Built in AdHolder.show for each display, so entrance and callback belong to that one showing,
 * and the holder supplies the placement id.
 */
class InterstitialListener internal constructor(
    private val adHolder: InterstitialAds.AdHolder,
    private val entrance: String,
    private val interstitialAd: TTInterstitialAd,
    private val closeCallback: AdShowCallback?
) : TTInterstitialAdListener {

    override fun onAdLeftApplication() {
        MsdkManager.reportEvent(
            "onAdLeftApplication", "Interstitial", adHolder.placementId, entrance
        ) {
            add("adNetworkRitId" to interstitialAd.adNetworkRitId)
            add("adNetworkPlatformId" to interstitialAd.adNetworkPlatformId)
            add("preEcpm" to interstitialAd.preEcpm)
        }
    }

    override fun onAdOpened() {
        MsdkManager.reportEvent(
            "onAdOpened", "Interstitial", adHolder.placementId, entrance
        ) {
            add("adNetworkRitId" to interstitialAd.adNetworkRitId)
            add("adNetworkPlatformId" to interstitialAd.adNetworkPlatformId)
            add("preEcpm" to interstitialAd.preEcpm)
        }
    }

    override fun onInterstitialAdClick() {
        MsdkManager.reportEvent(
            "onInterstitialAdClick", "Interstitial", adHolder.placementId, entrance
        ) {
            add("adNetworkRitId" to interstitialAd.adNetworkRitId)
            add("adNetworkPlatformId" to interstitialAd.adNetworkPlatformId)
            add("preEcpm" to interstitialAd.preEcpm)
        }
        AdEventManager.reportClick(
            entrance, "Interstitial", interstitialAd.toEventInfo(adHolder.placementId)
        )
    }

    override fun onInterstitialClosed() {
        MsdkManager.reportEvent(
            "onInterstitialClosed", "Interstitial", adHolder.placementId, entrance
        ) {
            add("adNetworkRitId" to interstitialAd.adNetworkRitId)
            add("adNetworkPlatformId" to interstitialAd.adNetworkPlatformId)
            add("preEcpm" to interstitialAd.preEcpm)
        }
        // Close is reported before the caller is told, so analytics records it even if onCompleted
        // throws.
        AdEventManager.reportClose(
            entrance, "Interstitial", interstitialAd.toEventInfo(adHolder.placementId)
        )
        // A null callback means the close is only reported.
        closeCallback?.onCompleted()
    }

    override fun onInterstitialShow() {
        MsdkManager.reportEvent(
            "onInterstitialShow", "Interstitial", adHolder.placementId, entrance
        ) {
            add("adNetworkRitId" to interstitialAd.adNetworkRitId)
            add("adNetworkPlatformId" to interstitialAd.adNetworkPlatformId)
            add("preEcpm" to interstitialAd.preEcpm)
        }
        // Separate from reportShowStart, which AdHolder.show sends before calling showAd; this one
        // follows the SDK's show callback.
        AdEventManager.reportShow(
            entrance, "Interstitial", interstitialAd.toEventInfo(adHolder.placementId)
        )
    }
}
