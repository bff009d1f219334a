// Stand-in for the GroMore mediation SDK's native express ads (com.bytedance.msdk.api.nativeAd).
// A load answers on the main looper with one ad whose express view is a plain placeholder view;
// render() reports render success (full width, wrapped height) and then the show.
package com.bytedance.msdk.api.nativeAd

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bytedance.msdk.api.AdSlot
import com.bytedance.msdk.api.TTDislikeCallback

class TTUnifiedNativeAd(private val context: Context, private val adUnitId: String) {
    fun loadAd(slot: AdSlot, callback: TTNativeAdLoadCallback) {
        Handler(Looper.getMainLooper()).post {
            callback.onAdLoaded(MutableList(slot.adCount) { TTNativeAd(context, adUnitId) })
        }
    }
}

interface TTNativeAdLoadCallback {
    fun onAdLoaded(ads: MutableList<TTNativeAd>?)
    fun onAdLoadedFail(adError: com.bytedance.msdk.api.AdError?)
}

interface TTNativeAdListener {
    fun onAdClick()
    fun onAdShow()
}

interface TTNativeExpressAdListener : TTNativeAdListener {
    fun onRenderFail(view: View?, msg: String?, code: Int)
    fun onRenderSuccess(view: View?, width: Float, height: Float)
}

class TTNativeAd(private val context: Context, val adNetworkRitId: String) {
    val adNetworkPlatformId: Int get() = 1
    val preEcpm: String get() = "0"
    val source: String get() = "stand-in"
    private var listener: TTNativeAdListener? = null
    private var view: View? = null

    /** The placeholder is built on first read, against the context the ad was loaded with. */
    val expressView: View
        get() = view ?: FrameLayout(context).also { view = it }

    fun hasDislike(): Boolean = false

    fun setDislikeCallback(activity: Activity?, callback: TTDislikeCallback) {}

    fun setTTNativeAdListener(listener: TTNativeAdListener) {
        this.listener = listener
    }

    fun render() {
        val l = listener as? TTNativeExpressAdListener ?: return
        l.onRenderSuccess(expressView, -1f, -2f)
        l.onAdShow()
    }
}
