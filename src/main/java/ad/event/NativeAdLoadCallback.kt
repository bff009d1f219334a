/*
 * Handles the result of loading a native ad for one placement and keeps the manager's cache and
 * state map in step with it. On success the first returned ad is reported and the placement is set
 * to LoadSuccess. A LoadedAd holding that ad and the shared MutableContextWrapper is then stored
 * in manager.loadedAds. On an empty result or an error the cache entry is removed and the state
 * becomes LoadFail. Every outcome is reported through MsdkManager, and successful or failed loads
 * also through AdEventManager.
 */
package ad.event

import android.content.MutableContextWrapper
import com.welsatra.ads.msdk.MsdkManager
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.nativeAd.TTNativeAd
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd
import com.ralradex.base.common.log.Logger2
import ad.state.AdLoadState
import placement.NativePlacement

internal class NativeAdLoadCallback(
    private val manager: NativeAdManager,
    private val placement: NativePlacement,
    private val unifiedAd: TTUnifiedNativeAd,
    private val contextWrapper: MutableContextWrapper
) : TTNativeAdLoadCallback {
    override fun onAdLoaded(ads: MutableList<TTNativeAd>?) {
        // A null or empty list, or a null first element, counts as no ad: any earlier cached ad
        // for this placement is dropped and only the MsdkManager event is sent.
        if (ads.isNullOrEmpty() || ads[0] == null) {
            // 拿不到广告
            manager.loadedAds.remove(placement)
            manager.states[placement] = AdLoadState.LoadFail

            MsdkManager.instance.reportEvent(
                "successButAdEmpty(加载成功但是拿不到广告)",
                eventType = "native",
                placementId = placement.placementId
            )
            return
        }
        // 有广告，缓存起来
        Logger2.log(
            "NewNativeAdManager",
            "ads size is:${ads.size},ads[0]?.adNetworkRitId is:${ads[0]?.adNetworkRitId},placementId:${placement.placementId}"
        )
        // Only the first ad is cached and sent to AdEventManager; AdInfoBuilder receives the whole
        // list.
        val ttad = ads[0]
        AdEventManager.reportLoadSuccess(
            "",
            "native",
            with(manager) { ttad.toEventInfo(placement.placementId) }
        )
        manager.states[placement] = AdLoadState.LoadSuccess
        MsdkManager.instance.reportEvent(
            eventName = "onAdLoaded(加载成功)",
            eventType = "native",
            placementId = placement.placementId,
            info = AdInfoBuilder(ads)
        )
        manager.loadedAds[placement] = NativeAdManager.LoadedAd(
            entrance = placement,
            ad = ttad ?: return,
            wrapper = contextWrapper
        )
    }

    override fun onAdLoadedFail(adError: AdError?) {
        manager.states[placement] = AdLoadState.LoadFail

        MsdkManager.instance.reportEvent(
            eventName = "onAdLoadedFial(加载失败)",
            eventType = "native",
            placementId = placement.placementId,
            info = AdErrorBuilder(adError)
        )
        AdEventManager.reportLoadFail(
            "",
            "native",
            adError?.code ?: 0,
            adError?.message,
            with(manager) { unifiedAd.toEventInfo(placement.placementId) }
        )
        manager.loadedAds.remove(placement) // 加载失败移除缓存
    }
}
