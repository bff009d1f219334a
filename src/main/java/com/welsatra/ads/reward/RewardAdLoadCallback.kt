/*
 * Records the load outcome of one TTRewardAd for one placement on the RewardAdManager. A load or
 * cache event marks the placement LoadSuccess, which findReadyAd needs before it returns the ad. A
 * failure marks it LoadFail and drops the ad from mAdMap, so the next preload builds a new one.
 * Each event logs preEcpm and goes to MsdkManager.reportEvent; only load success and failure also
 * go to AdEventManager.
 */
package com.welsatra.ads.reward

import com.welsatra.ads.msdk.MsdkManager
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.TTRewardAd
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback
import com.ralradex.base.common.log.Logger2
import ad.state.AdLoadState
import ad.event.AdEventManager

class RewardAdLoadCallback(private val manager: RewardAdManager, private val ad: TTRewardAd, private val placementId: String): TTRewardedAdLoadCallback {
    override fun onRewardVideoAdLoad() {
        Logger2.log("Mecpm","onRewardVideoAdLoad reward ecmp is:"+ ad.preEcpm)
        manager.loadStates[placementId] = AdLoadState.LoadSuccess
        MsdkManager.reportEvent("onRewardVideoAdLoad(加载成功)", "Rewarded Video", placementId){
            add("adNetworkRitId" to ad.adNetworkRitId)
            add("adNetworkPlatformId" to ad.adNetworkPlatformId)
            add("preEcpm" to ad.preEcpm)
        }
        // with(manager) brings toEventInfo, a member extension of RewardAdManager, into scope.
        AdEventManager.reportLoadSuccess("", "Rewarded Video", with(manager) { ad.toEventInfo(placementId) })
    }

    override fun onRewardVideoCached() {
        Logger2.log("Mecpm","onRewardVideoCached reward ecmp is:"+ ad.preEcpm)
        // Either callback alone makes the ad eligible, though findReadyAd still checks isReady.
        manager.loadStates[placementId] = AdLoadState.LoadSuccess
        MsdkManager.reportEvent("onRewardVideoCached(缓存成功)", "Rewarded Video", placementId){
            add("adNetworkRitId" to ad.adNetworkRitId)
            add("adNetworkPlatformId" to ad.adNetworkPlatformId)
            add("preEcpm" to ad.preEcpm)
        }
    }

    override fun onRewardVideoLoadFail(adError: AdError?) {
        Logger2.log("Mecpm","onRewardVideoLoadFail reward ecmp is:"+ ad.preEcpm)
        manager.loadStates[placementId] = AdLoadState.LoadFail
        MsdkManager.reportEvent("onRewardVideoLoadFail(加载失败)", "Rewarded Video", placementId){
            // With a null error the event is sent without error fields.
            if(adError != null) {
                add("code" to adError.code)
                add("msg" to adError.message)
                add("thirdSdkErrorCode" to adError.thirdSdkErrorCode)
                add("thirdSdkErrorMessage" to adError.thirdSdkErrorMessage)
            }
        }
        // A null error is reported with code 0 and a null message.
        AdEventManager.reportLoadFail("", "Rewarded Video", adError?.code ?: 0, adError?.message, with(manager) { ad.toEventInfo(placementId) })
        manager.mAdMap.remove(placementId)
    }
}
