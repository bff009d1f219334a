/*
 * Handles the load result for one splash ad of one slot. A failure reports the error, destroys the
 * ad, marks it Failed, drops it from adCache and posts a ReloadAdTask 1.5 s later. A success
 * stores the ad in slotCache, reports load success and duration, marks it Ready and may show an ad
 * at once. A load timeout is only reported, so the ad stays Init.
 */
package com.welsatra.ads.splash

import ad.event.AdEventManager
import com.welsatra.ads.msdk.MsdkManager
import placement.Placement
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.splash.TTSplashAd
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback
import com.ralradex.base.common.log.Logger

class SplashLoadCallback internal constructor(
    internal val activity: CustomSplashAdActivity,
    private val ad: TTSplashAd,
    internal val slot: Placement,
    private val showOnLoad: Boolean
) : TTSplashAdLoadCallback {
    override fun onAdLoadTimeout() {
        Logger.debug("Mecpm", "onAdLoadTimeout splash ecmp is:" + ad.preEcpm)
        MsdkManager.instance.reportEvent(
            "onAdLoadTimeout",
            activity.adPosition,
            slot.placementId
        )
    }

    override fun onSplashAdLoadFail(adError: AdError?) {
        Logger.debug("Mecpm", "onSplashAdLoadFail splash ecmp is:" + ad.preEcpm)
        MsdkManager.instance.reportEvent(
            "onSplashAdLoadFail",
            activity.adPosition,
            slot.placementId
        ) {
            add("code" to adError?.code)
            add("msg" to adError?.message)
            add("adNetworkRitId" to ad.adNetworkRitId)
            add("adNetworkPlatformId" to ad.adNetworkPlatformId)
            add("preEcpm" to ad.preEcpm)
        }
        AdEventManager.reportLoadFail(
            activity.adType,
            activity.adPosition,
            adError?.code ?: 0,
            adError?.message ?: "",
            buildEventInfo(activity, ad, slot.placementId)
        )
        // Destroyed and dropped from adCache, but its request stays in adStates and pendingAds,
        // now marked Failed. A cancelTimeout before the 1.5 s are up also drops the reload.
        ad.destroy()
        activity.setAdState(ad, CustomSplashAdActivity.AdState.Failed)
        activity.adCache.remove(ad)
        activity.handler.postDelayed(ReloadAdTask(this), 1500L)
    }


    override fun onSplashAdLoadSuccess() {
        Logger.debug("Mecpm", "onSplashAdLoadSuccess splash ecmp is:" + ad.preEcpm)
        MsdkManager.instance.reportEvent(
            "onSplashAdLoadSuccess",
            activity.adPosition,
            slot.placementId
        ) {
            add("adNetworkRitId" to ad.adNetworkRitId)
            add("adNetworkPlatformId" to ad.adNetworkPlatformId)
            add("preEcpm" to ad.preEcpm)
        }

        activity.slotCache[slot] = ad
        AdEventManager.reportLoadSuccess(
            activity.adType,
            activity.adPosition,
            buildEventInfo(activity, ad, slot.placementId)
        )
        // Measured from the page's startTime, not from this slot's load: a start at 1000 and a
        // success at 3500 give 2500 ms, retries included.
        AdEventManager.reportLoadDuration(
            activity.adPosition,
            activity.adType,
            System.currentTimeMillis() - activity.startTime,
            buildEventInfo(activity, ad, slot.placementId)
        )

        activity.setAdState(ad, CustomSplashAdActivity.AdState.Ready)
        // Without showOnLoad, the timeout stays scheduled; with it, the first ad loaded is shown.
        if (showOnLoad && !activity.adStates.containsValue(CustomSplashAdActivity.AdState.SHOW)) {
            // Clearing the handler also drops pending reloads. showFirstReady may then show a
            // different Ready ad than this one, since adStates is a hash map.
            activity.cancelTimeout()
            activity.showFirstReady()
        }
    }
}
