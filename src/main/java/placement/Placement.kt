package placement

/**
 * Equality is not overridden, so placements compare by reference even when their ids match.
 */
open class Placement(val placementId: String)
