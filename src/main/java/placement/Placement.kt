package placement

import com.welsatra.card.vip.bean.PlacementId

/**
 * Equality is not overridden, so placements compare by reference even when their ids match.
 */
open class Placement(val placementId: String) {
    constructor(id: PlacementId) : this(id.placementId ?: "")

    /** An id from the ad-id config is usable only when it is not blank. */
    val isValid: Boolean get() = placementId.isNotBlank()
}
