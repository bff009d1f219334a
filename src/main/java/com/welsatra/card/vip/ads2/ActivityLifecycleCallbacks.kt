/*
 * Registered as Application lifecycle callbacks, this forwards each activity resume to the
 * attribution manager and ignores every other lifecycle event.
 */
package com.welsatra.card.vip.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Looks for an install-attribution link on the clipboard when an activity resumes.
 */
class ActivityLifecycleCallbacks(private val manager: AttributionManager) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // Runs on every resume, so the check repeats each time any activity of the app comes back
        // to the front.
        manager.checkClipboardInstall(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
