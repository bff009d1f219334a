package placement

import android.content.res.Resources
import com.welsatra.card.vip.bean.PlacementId
import com.welsatra.card.vip.config.AdConfig.AdStyle

/**
 * size is converted with toPx to set the image width when a native ad is loaded.
 */
class NativePlacement(placementId: String, style: String, val size: Int) : Placement(placementId) {
    /** From the ad-id config: the style is set later (nativeStyle), the width is the screen's (dp). */
    constructor(id: PlacementId) : this(id.placementId ?: "", "", Resources.getSystem().displayMetrics.run { (widthPixels / density).toInt() })

    var style: String = style
        private set

    var nativeStyle: AdStyle? = null
        set(value) {
            field = value
            if (value != null) style = value.style
        }
}
