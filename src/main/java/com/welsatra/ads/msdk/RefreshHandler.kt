/*
 * Runs on MsdkManager's background thread. Each message triggers a native and reward preload pass,
 * then queues the next pass 30000 ms later, so one start keeps the cycle repeating.
 */
package com.welsatra.ads.msdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

internal class RefreshHandler(
        private val manager: MsdkManager,
        private val activity: Activity,
        looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Prefers the latest resumed activity and falls back to the one given at loop start.
        val currentActivity = MsdkManager.currentActivity ?: activity
        MsdkManager.preloadNativeAds(currentActivity)
        MsdkManager.preloadRewardAds(currentActivity)
        // Relies on MsdkManager.handler being this handler, which is assigned before the first
        // message.
        MsdkManager.handler!!.sendEmptyMessageDelayed(1, 30000)
    }
}
