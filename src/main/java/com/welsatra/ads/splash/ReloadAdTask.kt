/*
 * Reads the activity and slot from the callback when run, not when created, and does nothing once
 * that activity is finishing.
 */
package com.welsatra.ads.splash

/**
 * Loads the slot of a failed splash ad again, unless the page is closing.
 */
internal class ReloadAdTask(private val callback: SplashLoadCallback) : Runnable {
    override fun run() {
        if (!callback.activity.isFinishing) callback.activity.loadSlot(callback.slot)
    }
}
