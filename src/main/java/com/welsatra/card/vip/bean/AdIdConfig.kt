/*
 * Plain data for ad ids. Every kind and every list defaults to null, so an absent kind reads as
 * null and callers must check it before walking the date entries.
 */
package com.welsatra.card.vip.bean

/**
 * The ad-id config the backend sends (saved by AdIdConfigManager.saveConfig): per ad kind a list of
 * ids by launch day (date; -1 = any day).
 */
class AdIdConfig(
    val interstitial: List<NormalAdId>? = null,
    val mSplash: List<NormalAdId>? = null,
    val reward: List<NormalAdId>? = null,
    val native: NativeAdIds? = null
) {
    /**
     * One id list per native layout, each shaped like the lists of the other kinds.
     */
    class NativeAdIds(
        val leftPicRightText: List<NormalAdId>? = null,
        val topPicBottomText: List<NormalAdId>? = null,
        val marquee: List<NormalAdId>? = null,
        val vertical: List<NormalAdId>? = null
    )
}

class NormalAdId(val date: Int, val placementIds: List<PlacementId>?)

class PlacementId(val placementId: String?)
