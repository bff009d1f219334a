/*
 * Reads the three fields through listener.owner.adHolder.ttReward each time it is invoked, so it
 * reports the reward ad held at click time.
 */
package com.welsatra.ads.reward

/**
 * Adds the shown ad's network ids and preEcpm to the click event.
 */
class ClickParams(private val listener: RewardAdListener): (MutableList<Pair<Any, Any?>>) -> Unit {
    override fun invoke(v: MutableList<Pair<Any, Any?>>) {
        v.add("adNetworkRitId" to listener.owner.adHolder.ttReward.adNetworkRitId)
        v.add("adNetworkPlatformId" to listener.owner.adHolder.ttReward.adNetworkPlatformId)
        v.add("preEcpm" to listener.owner.adHolder.ttReward.preEcpm)
    }

}
