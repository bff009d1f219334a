/*
 * Reports a timeout, then starts loading every slot again unless some ad of the activity is still
 * Init.
 */
package com.welsatra.ads.splash

import ad.event.AdEventManager

internal class SplashRetryTask(private val activity: CustomSplashAdActivity) :
    Runnable {
    override fun run() {
        AdEventManager.reportTimeout(activity.timeoutValue())
        if (!CustomSplashAdActivity.isLoading(activity)) {
            activity.startLoad()
        }
    }
}
