/*
 * Handles the result of one interstitial load: logs it with MsdkManager, reports it to
 * AdEventManager and then notifies the AdLoadListener.
 */
package com.welsatra.ads.reward

import ad.event.AdEventManager
import callback.AdLoadListener
import com.welsatra.ads.msdk.MsdkManager
import com.welsatra.ads.reward.InterstitialAds.toEventInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.interstitial.TTInterstitialAd
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback

class InterstitialLoadCallback internal constructor(
    private val placementId: String,
    private val interstitialAd: TTInterstitialAd,
    private val callback: AdLoadListener?,
    private val adHolder: InterstitialAds.AdHolder
) : TTInterstitialAdLoadCallback {
    override fun onInterstitialLoad() {
        MsdkManager.reportEvent(
            "onInterstitialLoad(加载成功)", "Interstitial", placementId
        ) {
            add("adNetworkRitId" to interstitialAd.adNetworkRitId)
            add("adNetworkPlatformId" to interstitialAd.adNetworkPlatformId)
            add("preEcpm" to interstitialAd.preEcpm)
        }
        AdEventManager.reportLoadSuccess(
            "", "Interstitial", interstitialAd.toEventInfo(placementId)
        )
        // The holder already holds this ad, set before loading, so the listener gets a display
        // whose isReady follows the ad's readiness.
        callback?.onDisplayReady(adHolder)
    }

    override fun onInterstitialLoadFail(error: AdError?) {
        MsdkManager.reportEvent(
            "onInterstitialLoadFail(加载失败)", "Interstitial", placementId
        ) {
            // With a null error the event is logged with no error fields.
            if (error != null) {
                add("code" to error.code)
                add("msg" to error.message)
                add("thirdSdkErrorCode" to error.thirdSdkErrorCode)
                add("thirdSdkErrorMessage" to error.thirdSdkErrorMessage)
            }
        }
        // A null error is reported as code 0 with a null message.
        AdEventManager.reportLoadFail(
            "",
            "Interstitial",
            error?.code ?: 0,
            error?.message,
            interstitialAd.toEventInfo(placementId)
        )
        // The listener never gets a null message: a null error becomes code 0 and an empty string.
        callback?.onError(error?.code ?: 0, error?.message ?: "")
    }
}
