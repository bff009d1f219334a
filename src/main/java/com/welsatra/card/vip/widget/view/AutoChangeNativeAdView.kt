/*
 * Keeps one native ad for a feed row in this FrameLayout. loadAd starts a single open-ended wait.
 * showOrRefresh either starts that wait or, once the current ad is old enough and the row is
 * bound, shows a fresh ad if one is ready. Every show reports through a new Listener, which
 * records the show time, clears waiting and forwards to the latest callback.
 */
package com.welsatra.card.vip.widget.view

import ad.event.NativeAdManager
import android.content.Context
import android.os.SystemClock
import android.widget.FrameLayout
import callback.AdCallback
import com.welsatra.card.vip.ads.KeepLastChildCallback

/**
 * A feed row's native ad: shows an ad of a style once one is ready, and swaps in a new one when
 * the row is shown again at least REFRESH_MILLIS after the last ad appeared. Only the newest ad
 * view is kept.
 */
class AutoChangeNativeAdView(context: Context) : FrameLayout(context) {
    /** Uptime when the current ad was shown; 0 while none has been. */
    private var shownAt = 0L
    /**
     * True while waitForAd is pending; onShow and onError clear it, so a failed wait can be
     * started again.
     */
    private var waiting = false
    private var hasBind = false
    private var callback: AdCallback? = null

    /** Waits (without a time limit of its own) for an ad of style and shows it here. */
    fun loadAd(style: String, entrance: String, callback: AdCallback?) {
        this.callback = callback
        // A repeated call only swaps the callback. The pending Listener reads the field, so the
        // newest callback hears the result.
        if (waiting) return
        waiting = true
        NativeAdManager.instance.waitForAd(style, this, entrance, Listener(), -1L)
    }

    /** First show when no ad is up yet, else a new ad once the current one may be changed. */
    fun showOrRefresh(style: String, entrance: String) {
        if (!hasShown()) {
            loadAd(style, entrance, callback)
        } else if (canRefresh() && hasBind && NativeAdManager.instance.isAdReady(style)) {
            NativeAdManager.instance.showNativeAd(style, entrance, this, Listener())
        }
    }

    fun hasShown(): Boolean = shownAt > 0

    /** True once an ad has been up for REFRESH_MILLIS (a row whose ad never came is not counted). */
    fun canRefresh(): Boolean = hasShown() && SystemClock.uptimeMillis() - shownAt >= REFRESH_MILLIS

    fun setHasBind(bound: Boolean) {
        hasBind = bound
    }

    private inner class Listener : AdCallback() {
        private val trim = KeepLastChildCallback(this@AutoChangeNativeAdView)

        override fun onShow() {
            waiting = false
            // Example: for an ad shown at uptime 100000, canRefresh turns true at 130000, since
            // the check is >= REFRESH_MILLIS.
            shownAt = SystemClock.uptimeMillis()
            callback?.onShow()
        }

        override fun onRendered() {
            trim.onRendered()
            callback?.onRendered()
        }

        override fun onError(error: String?) {
            waiting = false
            trim.onError(error)
            callback?.onError(error)
        }
    }

    companion object {
        const val REFRESH_MILLIS = 30_000L
    }
}
