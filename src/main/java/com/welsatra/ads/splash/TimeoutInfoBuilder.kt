/*
 * Adds the activity's timeout in milliseconds to a log detail list under "timeout".
 */
package com.welsatra.ads.splash

internal class TimeoutInfoBuilder(private val activity: CustomSplashAdActivity) :
    (MutableList<Pair<Any, Any?>>) -> Unit {
    override fun invoke(list: MutableList<Pair<Any, Any?>>) {
        list.add("timeout" to activity.timeoutValue())
    }
}
