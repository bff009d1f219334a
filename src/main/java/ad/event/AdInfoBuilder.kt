/*
 * Appends the first native ad's network rit id, platform id, pre-ECPM and source to a caller's
 * list of key-value pairs.
 */
package ad.event

import com.bytedance.msdk.api.nativeAd.TTNativeAd

internal class AdInfoBuilder(
    private val adInfos: List<TTNativeAd?>
) : Function1<MutableList<Pair<Any, Any?>>, Unit> {
    override fun invoke(holder: MutableList<Pair<Any, Any?>>) {
        // Needs a non-empty list with a non-null first entry, or this throws.
        val info = adInfos[0]!!
        with(holder) {
            add("adNetworkRitId" to info.adNetworkRitId)
            add("adNetworkPlatformId" to info.adNetworkPlatformId)
            add("preEcpm" to info.preEcpm)
            add("source" to info.source)
        }
    }
}
