package ad.style

import android.app.Activity

/**
 * Ad layout settings taken from the screen that hosts the ads: init records the screen width in
 * pixels, the width feed and interstitial ads are laid out to.
 */
object AdConfig {

    @JvmStatic
    var adViewWidth: Int = 0
        private set

    @JvmStatic
    fun init(activity: Activity) {
        adViewWidth = activity.resources.displayMetrics.widthPixels
    }
}
