/*
 * Chooses ad placement ids for the interstitial, splash and reward slots and for four native
 * styles, using a JSON config saved in preferences and falling back to built-in ids. init records
 * the first launch time, computes launchDays and parses the saved config into mConfig. Each getter
 * then asks pickAdId for the entry whose date equals launchDays, or else an entry dated -1, and
 * builds placements from that entry's ids, keeping only valid ones. preload runs init and hands
 * the lists to PlacementRegistry, so init must run before the getters can use the saved config and
 * the current day count.
 */
package com.welsatra.card.vip.ads2

import com.welsatra.card.vip.prefs.PreferenceUtil
import com.welsatra.card.vip.bean.AdIdConfig
import com.welsatra.card.vip.bean.NormalAdId
import com.welsatra.card.vip.bean.PlacementId
import com.welsatra.card.vip.config.AdConfig.AdStyle
import com.google.gson.Gson
import com.ralradex.base.common.util.Logger2
import com.ralradex.base.common.util.TimeUtil
import placement.NativePlacement
import placement.Placement
import placement.PlacementRegistry
import java.util.LinkedList

object AdIdConfigManager {

    /**
     * Stays null until init finds and parses a saved string, and while it is null every getter
     * returns its fallback id.
     */
    private var mConfig: AdIdConfig? = null

    //启动天数
    private var launchDays: Int = 0

    /**
     * Only the raw string is stored; mConfig is not updated until init runs again, and null or
     * empty input leaves the previous saved string in place.
     */
    fun saveConfig(configStr: String?) {
        if (!configStr.isNullOrEmpty()) {
            PreferenceUtil.put("adIdConfig", "adIdConfig", configStr)
        }
    }

    /**
     * 初始化
     */
    fun init() {
        val currentTime = TimeUtil.currentTimeMillis()
        val firstStartTime = PreferenceUtil.get(
            "adIdConfig", "fistStartTime", 0L
        )
        // With no stored first start time (default 0), this launch counts as day 1 and its time
        // becomes the reference for later days.
        if (firstStartTime <= 0) {
            //当前是第1天
            launchDays = 1
            PreferenceUtil.put("adIdConfig", "fistStartTime", currentTime)
        } else {
            val time = currentTime - firstStartTime
            // Whole elapsed days plus one, e.g. 36 hours after the first start gives 129600000 /
            // 86400000 = 1, so day 2; a clock set more than a day before the stored start gives 0
            // or less.
            launchDays = (time / (24 * 60 * 60 * 1000)).toInt() + 1
        }

        Logger2.log("AdIdConfigManager", "启动天数 $launchDays")

        // When nothing is saved, mConfig keeps whatever value it already had; a string that fails
        // to parse sets it to null.
        val adIdConfig = PreferenceUtil.get<String?>("adIdConfig", "adIdConfig", null)
        adIdConfig?.let {
            mConfig = parseConfig(it)
        }
    }

    /**
     * Reads the saved config and hands its placements to the ad layer. The reward ids go in as
     * banner placements too: the refresh loop preloads reward ads from those. Native placements
     * with the same ids and styles as the registered ones are kept, since the native ad manager
     * keys its ads by placement instance.
     */
    fun preload() {
        init()
        val native = getAllPlacementIds()
        val old = PlacementRegistry.instance.nativePlacements
        // Pairs are compared in list order; a null registry list never equals the new list, so the
        // new placements are used.
        val same = old?.map { it.placementId to it.style } == native.map { it.placementId to it.style }
        PlacementRegistry.instance.setPlacements(rewardPlacementIds, interstitialPlacementIds, if (same) old else native, rewardPlacementIds, null)
    }

    private fun parseConfig(json: String?): AdIdConfig? {
        if (json == null) {
            return null
        }

        // Any throwable from Gson is logged and turned into null, so a malformed saved string
        // behaves like having no config.
        return try {
            Gson().fromJson(json, AdIdConfig::class.java)
        } catch (t: Throwable) {
            Logger2.log(t.message, t)
            null
        }
    }

    private val interstitialAdId: NormalAdId
        get() {
            val config = mConfig
            // Falls back when the config has no interstitial list or pickAdId finds neither a
            // launchDays match nor a -1 entry; the splash, reward and native getters follow the
            // same rule.
            return if (config?.interstitial != null) {
                pickAdId(config.interstitial) ?: interstitialFallbackId
            } else {
                interstitialFallbackId
            }
        }

    /**
     * Invalid placements are dropped, so the list can be empty; it is null only when the chosen
     * entry's placementIds is null.
     */
    val interstitialPlacementIds: List<Placement>?
        get() = interstitialAdId.placementIds?.asSequence()
            ?.map { it.toPlacement() }
            ?.mapNotNull { it.validPlacement() }
            ?.toList()

    private val interstitialFallbackId: NormalAdId
        get() = NormalAdId(-2, "945995680".toPlacementIds())

    private val splashAdId: NormalAdId
        get() {
            val config = mConfig
            return if (config?.mSplash != null) {
                pickAdId(config.mSplash) ?: splashFallbackId
            } else {
                splashFallbackId
            }
        }

    private val splashFallbackId: NormalAdId
        get() = NormalAdId(-2, "887454780".toPlacementIds())

    val splashPlacementIds: List<Placement>?
        get() = splashAdId.placementIds.toPlacement()

    private val rewardAdId: NormalAdId
        get() {
            val config = mConfig
            return if (config?.reward != null) {
                pickAdId(config.reward) ?: rewardFallbackId
            } else {
                rewardFallbackId
            }
        }

    private val rewardFallbackId: NormalAdId
        get() = NormalAdId(-2, "945883405".toPlacementIds())

    val rewardPlacementIds: List<Placement>?
        get() = rewardAdId.placementIds?.asSequence()
            ?.map { it.toPlacement() }
            ?.mapNotNull { it.validPlacement() }
            ?.toList()

    private val leftPicRightAdId: NormalAdId
        get() {
            val config = mConfig
            val native = config?.native
            val text = native?.leftPicRightText
            // Same fallback rule as the interstitial getter, using the default id of this native
            // style.
            return if (native != null && text != null) {
                pickAdId(text) ?: getDefaultAdIdByStyle(AdStyle.STYLE_EXCITATION_MAIN_FLOW)
            } else getDefaultAdIdByStyle(AdStyle.STYLE_EXCITATION_MAIN_FLOW)
        }

    private val topPicBottomAdId: NormalAdId
        get() {
            val config = mConfig
            val native = config?.native
            val text = native?.topPicBottomText
            return if (native != null && text != null) {
                pickAdId(text) ?: getDefaultAdIdByStyle(AdStyle.STYLE_FLOAT_COIN_DIALOG)
            } else getDefaultAdIdByStyle(AdStyle.STYLE_FLOAT_COIN_DIALOG)
        }

    private val marqueeAdId: NormalAdId
        get() {
            val config = mConfig
            val native = config?.native
            val text = native?.marquee
            return if (native != null && text != null) {
                pickAdId(text) ?: getDefaultAdIdByStyle(AdStyle.STYLE_EXCITATION_DIALOG)
            } else getDefaultAdIdByStyle(AdStyle.STYLE_EXCITATION_DIALOG)
        }

    private val verticalAdId: NormalAdId
        get() {
            // The early return covers a missing config, a missing native block and a missing
            // vertical list alike.
            val vertical = mConfig?.native?.vertical ?: return getDefaultAdIdByStyle(AdStyle.STYLE_VERTICAL)
            return pickAdId(vertical) ?: getDefaultAdIdByStyle(AdStyle.STYLE_VERTICAL)
        }

    /**
     * The when covers all four styles without an else, so a new AdStyle value needs a branch here
     * and in getDefaultAdIdByStyle.
     */
    private fun getAdIdByStyle(style: AdStyle): NormalAdId {
        return when (style) {
            AdStyle.STYLE_EXCITATION_MAIN_FLOW -> leftPicRightAdId
            AdStyle.STYLE_FLOAT_COIN_DIALOG -> topPicBottomAdId
            AdStyle.STYLE_EXCITATION_DIALOG -> marqueeAdId
            AdStyle.STYLE_VERTICAL -> verticalAdId
        }
    }

    /**
     * Each valid placement is tagged with the requested style, so a caller can tell which template
     * it belongs to.
     */
    fun getPlacementIdsByStyle(nativeStyle: AdStyle): List<NativePlacement>? {
        return getAdIdByStyle(nativeStyle).placementIds?.asSequence()
            ?.map { it.toNativePlacement() }
            ?.mapNotNull { it.validNativePlacement(nativeStyle) }
            ?.toList()
    }

    /**
     * 获取每个模板中的 Placement
     */
    fun getAllPlacementIds(): MutableList<NativePlacement> {
        // Styles are added in a fixed order; preload compares this list with the registry's pair
        // by pair, so a different order counts as a change.
        val placementIds: MutableList<NativePlacement> = LinkedList()
        getPlacementIdsByStyle(AdStyle.STYLE_FLOAT_COIN_DIALOG)?.let {
            placementIds.addAll(it)
        }
        getPlacementIdsByStyle(AdStyle.STYLE_EXCITATION_MAIN_FLOW)?.let {
            placementIds.addAll(it)
        }
        getPlacementIdsByStyle(AdStyle.STYLE_EXCITATION_DIALOG)?.let {
            placementIds.addAll(it)
        }
        getPlacementIdsByStyle(AdStyle.STYLE_VERTICAL)?.let {
            placementIds.addAll(it)
        }
        return placementIds
    }

    private fun getDefaultAdIdByStyle(style: AdStyle): NormalAdId {
        return when (style) {
            AdStyle.STYLE_EXCITATION_MAIN_FLOW -> NormalAdId(-2, "945883459".toPlacementIds())
            AdStyle.STYLE_FLOAT_COIN_DIALOG -> NormalAdId(-2, "945883451".toPlacementIds())
            AdStyle.STYLE_EXCITATION_DIALOG -> NormalAdId(-2, "945883446".toPlacementIds())
            AdStyle.STYLE_VERTICAL -> NormalAdId(-2, "946098669".toPlacementIds())
        }
    }

    /**
     * 无匹配时date使用-1的
     */
    private fun pickAdId(idList: List<NormalAdId>): NormalAdId? {
        // An exact day match returns at once; otherwise the last -1 entry seen wins. With
        // launchDays 3, dates [-1, 2, 3] give the date-3 entry, [-1, 2] gives the -1 entry, and
        // [2] gives null.
        var placementId: NormalAdId? = null
        for (normalId in idList) {
            if (normalId.date == launchDays) {
                return normalId
            }
            if (normalId.date == -1) {
                placementId = normalId
            }
        }
        return placementId
    }

    private fun List<PlacementId>?.toPlacement(): List<Placement>? {
        return this?.asSequence()
            ?.map { it.toPlacement() }
            ?.mapNotNull { it.validPlacement() }
            ?.toList()
    }

    private fun PlacementId.toPlacement(): Placement {
        return Placement(this)
    }

    private fun PlacementId.toNativePlacement(): NativePlacement {
        return NativePlacement(this)
    }

    // 有效的原生广告位带上所属模板
    private fun NativePlacement.validNativePlacement(style: AdStyle): NativePlacement? {
        // apply sets the style on the placement object itself and returns that same object.
        return if (isValid) apply { nativeStyle = style } else null
    }

    private fun Placement.validPlacement(): Placement? {
        return if (isValid) this else null
    }

    /**
     * Wraps a single id into a one-element list for the built-in fallback entries.
     */
    private fun String.toPlacementIds(): List<PlacementId> {
        return arrayListOf(PlacementId(this))
    }
}
