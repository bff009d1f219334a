/*
 * Holds one shared set of ad placement lists, one per ad type, and setPlacements replaces all of
 * them together. Outside code can read the banner, native and reward lists, while the interstitial
 * and fullscreen lists are only stored. Every list stays null until setPlacements runs.
 */
package placement

/**
 * 广告位置注册信息类。
 *
 * 该类用于注册和管理不同类型广告的位置信息，包括横幅广告、插屏广告、全屏广告、奖励广告和原生广告。
 * 通过单例模式确保全局唯一实例。
 */
class PlacementRegistry private constructor() {

    /** 横幅广告位置列表。 */
    var bannerPlacements: List<Placement>? = null
        private set

    /** 插屏广告位置列表。 */
    private var interstitialPlacements: List<Placement>? = null

    /** 原生广告位置列表。 */
    var nativePlacements: List<NativePlacement>? = null
        private set

    /** 奖励广告位置列表。 */
    var rewardPlacements: List<Placement>? = null
        private set

    /** 全屏广告位置列表。 */
    private var fullscreenPlacements: List<Placement>? = null


    /**
     * Overwrites all five lists in one call. Passing null for a type clears that type's list
     * instead of keeping the old one.
     */
    fun setPlacements(
        banner: List<Placement>?,
        interstitial: List<Placement>?,
        native: List<NativePlacement>?,
        reward: List<Placement>?,
        fullscreen: List<Placement>?,
    ){
        bannerPlacements=banner
        interstitialPlacements=interstitial
        nativePlacements=native
        rewardPlacements=reward
        fullscreenPlacements=fullscreen
    }

    /**
     * The holder object creates the registry on first access to instance.
     */
    companion object {
        /**
         * 使用单例模式获取 `PlacementRegistry` 的实例。
         *
         * @return `PlacementRegistry` 的单例实例。
         */
        val instance: PlacementRegistry
            get() = RegistryHolder.defaultRegistry
    }

    /**
     * 内部对象，用于延迟初始化默认注册表。
     */
    private object RegistryHolder {
        /**
         * 默认的 `PlacementRegistry` 实例。
         */
        val defaultRegistry: PlacementRegistry =
            PlacementRegistry()
    }
}
