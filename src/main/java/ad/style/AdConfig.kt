/*
 * Holds process-wide ad values that other ad code reads through the JvmStatic accessors; init
 * fills the width, starts the SDK refresh loop and launches the priority fetch on the main thread.
 */
package ad.style

import android.app.Activity
import com.welsatra.ads.msdk.MsdkManager
import com.welsatra.card.vip.ads2.AdPriorityManager
import com.ralradex.base.common.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Ad-layer settings: the width feed and interstitial ads are laid out to (the host screen's, in
 * pixels), the network priority map (from the backend's ad/priority), the block switch and the
 * reward close button switch.
 */
object AdConfig {
    private var priority: Map<String, Int>? = null

    @JvmStatic
    var adViewWidth: Int = 0
        private set

    /** While true, no native ad counts as ready. */
    @JvmStatic
    var blocked = false

    @JvmStatic
    var closeButtonEnabled = true

    /**
     * On the main screen: records its width, starts the ad refresh loop once the SDK config is in,
     * and fetches the network priority from the backend.
     */
    @JvmStatic
    fun init(activity: Activity) {
        adViewWidth = activity.resources.displayMetrics.widthPixels
        MsdkManager.startWhenConfigLoaded(activity)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Any failure thrown by the fetch is only logged, so it never reaches init's
                // caller or ends the coroutine with an exception.
                AdPriorityManager.instance.fetchAdPriority()
            } catch (t: Throwable) {
                Logger2.error(t.message, t)
            }
        }
    }

    /** Priority per ad network rit id (higher wins); null when the backend sent none. */
    @JvmStatic
    fun setPriority(map: Map<String, Int>?) {
        // Stored as given, not copied; priorityMap returns this same reference.
        priority = map
    }

    @JvmStatic
    fun priorityMap(): Map<String, Int>? = priority

    @JvmStatic
    fun isBlocked(): Boolean = blocked

    @JvmStatic
    fun isCloseButtonEnabled(): Boolean = closeButtonEnabled
}
