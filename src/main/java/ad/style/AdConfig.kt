package ad.style

import android.app.Activity
import com.welsatra.ads.msdk.MsdkManager

/**
 * Ad-layer settings: the network priority map (from the backend's ad/priority), the block switch
 * and the reward close button switch.
 */
object AdConfig {
    private var priority: Map<String, Int>? = null

    /** While true, no native ad counts as ready. */
    @JvmStatic
    var blocked = false

    @JvmStatic
    var closeButtonEnabled = true

    /** Starts the ad refresh loop on the main screen once the SDK config is in. */
    @JvmStatic
    fun init(activity: Activity) {
        MsdkManager.startWhenConfigLoaded(activity)
    }

    /** Priority per ad network rit id (higher wins); null when the backend sent none. */
    @JvmStatic
    fun setPriority(map: Map<String, Int>?) {
        priority = map
    }

    @JvmStatic
    fun priorityMap(): Map<String, Int>? = priority

    @JvmStatic
    fun isBlocked(): Boolean = blocked

    @JvmStatic
    fun isCloseButtonEnabled(): Boolean = closeButtonEnabled
}
