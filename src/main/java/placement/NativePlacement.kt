package placement

/**
 * size is converted with toPx to set the image width when a native ad is loaded.
 */
class NativePlacement(placementId: String, val style: String, val size: Int) : Placement(placementId)
