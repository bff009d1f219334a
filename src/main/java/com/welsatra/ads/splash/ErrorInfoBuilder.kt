/*
 * Puts the request ad's adNetworkRitId, adNetworkPlatformId and preEcpm, in this order, into a log
 * detail list.
 */
package com.welsatra.ads.splash

internal class ErrorInfoBuilder(private val request: SplashAdRequest) :
    (MutableList<Pair<Any, Any?>>) -> Unit {
    override fun invoke(list: MutableList<Pair<Any, Any?>>) {
        list.add("adNetworkRitId" to request.ad.adNetworkRitId)
        list.add("adNetworkPlatformId" to request.ad.adNetworkPlatformId)
        list.add("preEcpm" to request.ad.preEcpm)
    }
}
