// Stand-in for the GroMore mediation SDK's splash ads (com.bytedance.msdk.api.splash). A load
// answers on the main looper; a show puts a plain placeholder view into the container, reports the
// show, and after SHOW_MILLIS removes the view and reports the dismiss.
package com.bytedance.msdk.api.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bytedance.msdk.api.AdSlot

class TTSplashAd(private val activity: Activity, val adNetworkRitId: String) {
    val adNetworkPlatformId: Int get() = 1
    val preEcpm: String get() = "0"
    private var listener: TTSplashAdListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private var destroyed = false

    fun loadAd(slot: AdSlot, callback: TTSplashAdLoadCallback, timeoutMillis: Int) {
        handler.post { if (!destroyed) callback.onSplashAdLoadSuccess() }
    }

    fun setTTAdSplashListener(listener: TTSplashAdListener) {
        this.listener = listener
    }

    fun showAd(container: ViewGroup) {
        val view = View(activity)
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        listener?.onAdShow()
        handler.postDelayed({
            container.removeView(view)
            if (!destroyed) listener?.onAdDismiss()
        }, SHOW_MILLIS)
    }

    fun destroy() {
        destroyed = true
        listener = null
    }

    companion object {
        const val SHOW_MILLIS = 3000L
    }
}

interface TTSplashAdLoadCallback {
    fun onAdLoadTimeout()
    fun onSplashAdLoadFail(adError: com.bytedance.msdk.api.AdError?)
    fun onSplashAdLoadSuccess()
}

interface TTSplashAdListener {
    fun onAdClicked()
    fun onAdShow()
    fun onAdSkip()
    fun onAdDismiss()
}
