/*
 * Appends the same three pairs as ClickParams in the same order, read on invoke, so they describe
 * the reward ad held when the show is reported.
 */
package com.welsatra.ads.reward

/**
 * Adds the shown ad's network ids and preEcpm to the show event.
 */
class ShowParams(private val listener: RewardAdListener): (MutableList<Pair<Any, Any?>>) -> Unit {
    override fun invoke(it: MutableList<Pair<Any, Any?>>) {
        it.add("adNetworkRitId" to listener.owner.adHolder.ttReward.adNetworkRitId)
        it.add("adNetworkPlatformId" to listener.owner.adHolder.ttReward.adNetworkPlatformId)
        it.add("preEcpm" to listener.owner.adHolder.ttReward.preEcpm)
    }
}
