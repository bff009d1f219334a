package event

/**
 * 事件信息类。
 * @property platformId 平台ID，用于标识广告平台（如穿山甲、广点通等）。
 * @property adPlacementId 广告位置ID，用于标识广告的具体展示位置。
 * @property placementId 广告渠道ID，可选字段，默认为空字符串。
 * @property ecpm 广告的有效每千次展示收入，默认为0.0。
 * @property source 广告的来源，默认为空字符串。
 */
class EventInfo(
    val platformId: Int,
    val adPlacementId: String,
    val placementId: String? = "",
    val ecpm: Double? = 0.0,
    var source: String? = ""
)
