package com.welsatra.ads.splash

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import ad.event.AdEventManager

/**
 * 开屏广告页：超时后展示第一个就绪的广告，没有就绪的广告时回调 [onNoAdReady]
 */
abstract class CustomSplashAdActivity : AppCompatActivity() {

    private val TAG = "CustomSplashAdActivity"

    /**
     * showFirstReady takes the first Ready entry in HashMap iteration order, which is not
     * insertion order.
     */
    private val adStates: HashMap<BaseSplashAd, AdState> = HashMap()

    private var pendingAds: List<BaseSplashAd>? = null

    private val handler = Handler(Looper.getMainLooper())

    private val timeoutTask: Runnable = SplashCheckTask(this)

    /**
     * Synchronized on the activity, so concurrent callers run this scan one at a time.
     */
    @Synchronized
    private fun showFirstReady() {
        adStates.forEach { (ad, state) ->
            if (state == AdState.Ready) {
                showAd(ad, true)
                return
            }
        }
        // Reached only when no ad is Ready, including when adStates is empty.
        AdEventManager.reportNoAdReady(adPosition, "splash")
        onNoAdReady()
    }

    abstract fun onNoAdReady()

    private fun scheduleTimeout() {
        // A timeout of zero or less turns the check off.
        if (timeoutMillis > 0L) {
            handler.postAtTime(timeoutTask, checkTime)
        }
    }

    private var checkTime = 0L

    private fun cancelTimeout() {
        // Clears every pending message on this handler, not just timeoutTask.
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

    protected val timeoutMillis: Long = 10000L

    private val adPosition = "splash"

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        pendingAds?.forEach { it.destroy(this) }
    }

    private fun showAd(ad: BaseSplashAd, shouldDestroy: Boolean) {
        AdEventManager.reportLoadSuccess(adPosition, "splash", ad.eventInfo)
        AdEventManager.reportShowEnd(adPosition, "splash", ad.eventInfo)
        // Marking the ad as SHOW before showing keeps showFirstReady from choosing it again.
        adStates[ad] = AdState.SHOW
        cancelTimeout()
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
