// Stand-in for the GroMore mediation SDK's interstitial ads (com.bytedance.msdk.api.interstitial).
// A load answers on the main looper; a show reports show and open at once and the close on the
// next main-looper turn.
package com.bytedance.msdk.api.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bytedance.msdk.api.AdSlot

class TTInterstitialAd(private val activity: Activity, val adNetworkRitId: String) {
    val adNetworkPlatformId: Int get() = 1
    val preEcpm: String get() = "0"
    var isReady = false
        private set
    private var listener: TTInterstitialAdListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun loadAd(slot: AdSlot, callback: TTInterstitialAdLoadCallback) {
        handler.post {
            isReady = true
            callback.onInterstitialLoad()
        }
    }

    fun setTTAdInterstitialListener(listener: TTInterstitialAdListener) {
        this.listener = listener
    }

    fun showAd(activity: Activity) {
        isReady = false
        val l = listener ?: return
        l.onInterstitialShow()
        l.onAdOpened()
        handler.post { l.onInterstitialClosed() }
    }
}

interface TTInterstitialAdLoadCallback {
    fun onInterstitialLoad()
    fun onInterstitialLoadFail(error: com.bytedance.msdk.api.AdError?)
}

interface TTInterstitialAdListener {
    fun onAdLeftApplication()
    fun onAdOpened()
    fun onInterstitialAdClick()
    fun onInterstitialClosed()
    fun onInterstitialShow()
}
