/*
 * Drives the splash page. Each slot gets an ad wrapped in a SplashAdRequest, whose state adStates
 * tracks from Init to Ready or Failed. One main-thread handler holds the check posted for
 * checkTime, and a show reposts it 3 s later. showFirstReady runs after a load success, a timeout
 * or a failed show.
 */
package com.welsatra.ads.splash

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import android.os.SystemClock
import android.view.ViewGroup
import ad.event.AdEventManager
import com.bytedance.msdk.api.AdSlot
import com.bytedance.msdk.api.splash.TTSplashAd
import com.welsatra.ads.msdk.MsdkManager
import event.EventInfo
import placement.Placement

/**
 * 开屏广告页：超时后展示第一个就绪的广告，没有就绪的广告时回调 [onNoAdReady]
 * A subclass calls [loadSplashAds] (in onCreate) and leaves the page in [onNoAdReady] and
 * [onAdClosed].
 */
abstract class CustomSplashAdActivity : AppCompatActivity() {

    private val TAG = "CustomSplashAdActivity"

    /**
     * A HashMap, so the "first" Ready ad in showFirstReady follows hash order, not load order.
     */
    internal val adStates: HashMap<BaseSplashAd, AdState> = HashMap()

    /**
     * Holds every request built, retries included; all of them are destroyed in onDestroy.
     */
    private var pendingAds: List<BaseSplashAd>? = null

    internal val handler = Handler(Looper.getMainLooper())

    private val timeoutTask: Runnable = SplashCheckTask(this)

    @Synchronized
    internal fun showFirstReady() {
        // An ad already in SHOW doesn't count. So when the check fires after a show, it shows
        // another Ready ad if one exists, and otherwise ends in onNoAdReady.
        adStates.forEach { (ad, state) ->
            if (state == AdState.Ready) {
                showAd(ad, true)
                return
            }
        }
        AdEventManager.reportNoAdReady(adPosition, "splash")
        onNoAdReady()
    }

    abstract fun onNoAdReady()

    /** The shown splash ad was skipped or has finished. */
    abstract fun onAdClosed()

    private fun scheduleTimeout() {
        if (timeoutMillis > 0L) {
            // postAtTime uses the uptime clock, which is why checkTime comes from
            // SystemClock.uptimeMillis rather than wall time.
            handler.postAtTime(timeoutTask, checkTime)
        }
    }

    private var checkTime = 0L

    internal fun cancelTimeout() {
        // The null token clears every pending task on the handler, including load retries posted
        // by SplashLoadCallback, not just the timeout.
        handler.removeCallbacksAndMessages(null)
    }

    private class SplashCheckTask(
        private val activity: CustomSplashAdActivity
    ) : Runnable {
        override fun run() {
            AdEventManager.reportTimeout(activity.timeoutMillis)
            activity.showFirstReady()
        }
    }

    /**
     * Also passed to the SDK as each ad's load timeout.
     */
    protected val timeoutMillis: Long = 10000L

    internal val adPosition = "splash"

    internal val adType = "splash"

    /** The splash ads loading or loaded. */
    internal val adCache: MutableCollection<TTSplashAd> = ArrayList()

    /** The loaded splash ad of each slot. */
    internal val slotCache: MutableMap<Placement, TTSplashAd> = HashMap()

    internal var startTime = 0L

    private var slots: List<Placement> = emptyList()

    internal var container: ViewGroup? = null
        private set

    /**
     * Loads a splash ad for each slot; the first one loaded is shown in container. Without any ad
     * shown by timeoutMillis (or a shown ad still up 3 s after that), the page gets onNoAdReady.
     */
    protected fun loadSplashAds(slots: List<Placement>, container: ViewGroup) {
        this.slots = slots
        this.container = container
        startTime = System.currentTimeMillis()
        // Example: an uptime of 5000 gives a first check at 15000.
        checkTime = SystemClock.uptimeMillis() + timeoutMillis
        scheduleTimeout()
        startLoad()
    }

    internal fun startLoad() {
        slots.forEach { loadSlot(it) }
    }

    internal fun loadSlot(slot: Placement): BaseSplashAd {
        val ad = TTSplashAd(this, slot.placementId)
        val request = SplashAdRequest(ad, slot)
        // Registered as Init before loadAd, so isLoading counts it and setAdState can find it
        // through its ad.
        adStates[request] = AdState.Init
        pendingAds = (pendingAds ?: emptyList()) + request
        adCache.add(ad)
        AdEventManager.reportLoadStart("", adType, slot.placementId)
        val size = resources.displayMetrics
        ad.loadAd(AdSlot.Builder().setImageAdSize(size.widthPixels, size.heightPixels).build(),
            SplashLoadCallback(this, ad, slot, true), timeoutMillis.toInt())
        return request
    }

    internal fun setAdState(ad: TTSplashAd, state: AdState) {
        // Matches by ad identity; a state for an ad with no request is dropped.
        adStates.keys.firstOrNull { (it as? SplashAdRequest)?.ad === ad }?.let { adStates[it] = state }
    }

    internal fun timeoutValue(): Long = timeoutMillis

    /**
     * isLoading doesn't count Ready, Failed or SHOW as loading, so a page whose loads have all
     * failed reads as idle.
     */
    companion object {
        /** True while a splash ad of the page is still loading. */
        internal fun isLoading(activity: CustomSplashAdActivity): Boolean = activity.adStates.containsValue(AdState.Init)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the timeout and retries from running on a destroyed page.
        handler.removeCallbacksAndMessages(null)
        pendingAds?.forEach { it.destroy(this) }
    }

    private fun showAd(ad: BaseSplashAd, shouldDestroy: Boolean) {
        AdEventManager.reportLoadSuccess(adPosition, "splash", ad.eventInfo)
        AdEventManager.reportShowEnd(adPosition, "splash", ad.eventInfo)
        adStates[ad] = AdState.SHOW
        cancelTimeout()
        // Added to the old deadline, not to now: loading at uptime 1000 sets 11000, and a show at
        // 4000 moves the check to 14000.
        checkTime += 3000
        scheduleTimeout()
        ad.show(this, SplashShowCallback(this, ad, shouldDestroy))
    }

    enum class AdState {
        Init,
        Ready,
        Failed,
        SHOW
    }

}

/** preEcpm "250000" gives ecpm 2.5. */
internal fun buildEventInfo(activity: CustomSplashAdActivity, ad: TTSplashAd, placementId: String): EventInfo =
    EventInfo(MsdkManager.mapAdType(ad.adNetworkPlatformId), ad.adNetworkRitId, placementId, (ad.preEcpm.toDoubleOrNull() ?: 0.0) / 1000 / 100)
