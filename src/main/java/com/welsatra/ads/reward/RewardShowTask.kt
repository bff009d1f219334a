/*
 * Runnable that shows the holder's cached rewarded ad on the current activity, wiring a fresh
 * RewardAdListener to this task on each run.
 */
package com.welsatra.ads.reward

import com.welsatra.ads.msdk.MsdkManager

internal class RewardShowTask(
    val manager: RewardAdManager,
    val adHolder: RewardAdManager.CachedAd,
    val placementId: String,
    val callback: RewardAdManager.OnceRewardCallback
) : Runnable {
    override fun run() {
        adHolder.ttReward.showRewardAd(MsdkManager.instance.currentActivity, RewardAdListener(this))
    }
}
