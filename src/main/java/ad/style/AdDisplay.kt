/*
 * Contract for an ad that can report readiness and show in an activity.
 */
package ad.style

import android.app.Activity
import callback.AdShowCallback

interface AdDisplay {

    fun isReady(): Boolean
    fun show(activity: Activity, entrance: String, callback: AdShowCallback?)
}
