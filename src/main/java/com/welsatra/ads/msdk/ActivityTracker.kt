/*
 * Keeps MsdkManager.currentActivity pointing at the most recently resumed activity, so the
 * periodic ad refresh can use it instead of the activity it was started with. All other lifecycle
 * callbacks do nothing. MsdkManager.initialize registers it once.
 */
package com.welsatra.ads.msdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityTracker internal constructor() : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        // Only this callback writes the field, and no callback clears it, so it holds the last
        // resumed activity.
        MsdkManager.currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
