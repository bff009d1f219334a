/*
 * Appends the reward item's rewardVerify result, which is null when no item was given, then the
 * network rit id, platform id and preEcpm read through listener.owner.adHolder.ttReward, as named
 * pairs.
 */
package com.welsatra.ads.reward

import com.bytedance.msdk.api.reward.RewardItem

class VerifyParams(private val listener: RewardAdListener, private val rewardItem: RewardItem?): (MutableList<Pair<Any, Any?>>) -> Unit {
    override fun invoke(it: MutableList<Pair<Any, Any?>>) {
        it.add("verifyResult" to rewardItem?.rewardVerify())
        it.add("adNetworkRitId" to listener.owner.adHolder.ttReward.adNetworkRitId)
        it.add("adNetworkPlatformId" to listener.owner.adHolder.ttReward.adNetworkPlatformId)
        it.add("preEcpm" to listener.owner.adHolder.ttReward.preEcpm)
    }
}
