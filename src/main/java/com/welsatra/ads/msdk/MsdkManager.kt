/*
 * Singleton that starts the mediation ad SDK once, waits for its remote config, then runs a
 * background HandlerThread whose RefreshHandler preloads native and reward ads for registered
 * placements. initialize must come first. ensureConfigLoaded or startWhenConfigLoaded then either
 * starts the loop at once or defers it to ConfigLoadCallback. The loop reads currentActivity, kept
 * current by ActivityTracker, and falls back to the activity given at start. reportEvent builds
 * key/value parameters and writes them as a boxed log entry only in debug mode.
 */
package com.welsatra.ads.msdk

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import com.welsatra.ads.reward.RewardAdManager
import com.bytedance.msdk.api.TTAdConfig
import com.bytedance.msdk.api.TTMediationAdSdk
import com.ralradex.base.common.log.Logger2
import ad.event.NativeAdManager
import placement.NativePlacement
import placement.PlacementRegistry
import java.util.LinkedList

object MsdkManager {
    /**
     * Returns the object itself, for callers that use an instance accessor.
     */
    val instance: MsdkManager get() = this
    lateinit var application: Application
        private set
    /**
     * Set only after lifecycle registration and SDK start-up, so both happen once.
     */
    private var initialized = false
    @JvmField
    var configLoaded = false
    var handler: Handler? = null
        private set
    private var handlerThread: HandlerThread? = null
    var currentActivity: Activity? = null
        internal set
    private var debugMode = false
    var sessionTag: String = ""

    var channel: String = ""
        private set

    /**
     * Debug flag, application and channel are overwritten on every call, including repeated ones;
     * the SDK itself starts only on the first call.
     */
    fun initialize(application: Application, appId: String, appName: String, debugMode: Boolean, channel: String) {
        this.debugMode = debugMode
        this.application = application
        MsdkManager.channel = channel
        if (initialized) return
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        TTMediationAdSdk.initialize(application, buildConfig(appId, appName, debugMode))
        TTMediationAdSdk.registerConfigCallback(EmptyConfigCallback)
        initialized = true
    }

    private fun buildConfig(appId: String, appName: String, debug: Boolean): TTAdConfig {
        return TTAdConfig.Builder().appId(appId).appName(appName).openAdnTest(false).isPanglePaid(false).openDebugLog(debug).usePangleTextureView(true).setPangleTitleBarTheme(1).allowPangleShowNotify(true).allowPangleShowPageWhenScreenLock(true).setPangleDirectDownloadNetworkType(4).needPangleClearTaskReset().build()
    }

    /**
     * Returns true only when the SDK reports the config loaded. Otherwise, given an activity, it
     * arranges for the refresh loop to start once the config arrives and returns false. With a
     * null activity it only returns false.
     */
    fun ensureConfigLoaded(activity: Activity?): Boolean {
        if (TTMediationAdSdk.configLoadSuccess()) return true
        if (activity == null) return false
        startWhenConfigLoaded(activity)
        return false
    }

    fun startHandlerLoop(activity: Activity) {
        startHandlerThread(activity)
    }

    fun preloadNativeAds(activity: Activity) {
        preloadActivityNativeAds(activity)
    }

    fun preloadRewardAds(activity: Activity) {
        preloadActivityRewardAds(activity)
    }

    /**
     * Each deferred call registers another ConfigLoadCallback, but startHandlerThread ignores
     * starts while a thread is alive.
     */
    fun startWhenConfigLoaded(activity: Activity) {
        if (TTMediationAdSdk.configLoadSuccess()) {
            configLoaded = true
            startHandlerThread(activity)
            return
        }
        TTMediationAdSdk.registerConfigCallback(ConfigLoadCallback(activity))
    }

    /**
     * Returns early while the existing thread is alive, so repeated starts leave one loop.
     */
    private fun startHandlerThread(activity: Activity) {
        handlerThread?.let {
            if (it.isAlive) return
        }
        handlerThread = HandlerThread("MSDKManager").also {

            it.start()
            // The handler must be set before the first message, because RefreshHandler reschedules
            // itself through MsdkManager.handler.
            handler = RefreshHandler(this@MsdkManager, activity, it.looper)
            // Message 1 runs the first preload pass at once on the new thread.
            handler!!.sendEmptyMessage(1)
        }
    }

    private fun preloadActivityNativeAds(activity: Activity) {
        // A null list or entry is skipped.
        val placements: List<NativePlacement?>? = PlacementRegistry.instance.nativePlacements
        if (placements != null) {
            for (placement in placements) {
                if (placement != null) NativeAdManager.instance.registerPlacement(activity, placement)
            }
        }
    }

    private fun preloadActivityRewardAds(activity: Activity) {
        // Reward ads are preloaded from the registry's banner placement list, one preload per
        // placementId.
        val placements = PlacementRegistry.instance.bannerPlacements

        if (placements != null) {
            for (placement in placements) {
                RewardAdManager.sharedInstance.preload(activity, placement.placementId)
            }
        }

    }

    /**
     * eventType, placementId and slotId each add a fixed key when non-null, in that order, before
     * the caller's info block runs. If all three are null, info is passed on unchanged. Example:
     * reportEvent("show", eventType = "reward") logs the single line "type : reward".
     */
    fun reportEvent(eventName: String? = "", eventType: String? = null, placementId: String?
                    = null, slotId: String? = null, info: (MutableList<Pair<Any, Any?>>.() -> Unit)? = null) {


        logEvent(eventName, if (eventType != null || placementId != null || slotId != null) {
            {
                if (eventType != null) add("type" to eventType)
                if (placementId != null) add("聚合id" to placementId)
                if (slotId != null) add("entrance" to slotId)
                if (info != null) info(this)
            }
        } else info)
    }

    private fun logEvent(eventName: String?, params: (MutableList<Pair<Any, Any?>>.() -> Unit)?) {
        // Outside debug mode nothing is built, and the params block never runs.
        if (!debugMode) return

        var extraMap: MutableList<Pair<Any, Any?>>? = null

        if (params != null) {

            extraMap = LinkedList()

            params.invoke(extraMap)

        }

        // Each pair becomes its own "║ key : value" line. With no params the body is empty.
        val logParams = if (extraMap != null) {

            val stringBuffer = StringBuilder()

            extraMap.forEach { (key, value) ->
                stringBuffer.append("\n║ $key : ").append(value)
            }


            stringBuffer.toString()
        } else ""

        Logger2.log("MSDKManager", " \n" +
                "╔════════════════════════════════════════════════════════════════\n║ $eventName \n║$logParams\n╚════════════════════════════════════════════════════════════════")
    }


    /**
     * Maps an ad type code to another code; unmapped codes are returned unchanged.
     */
    fun mapAdType(value: Int): Int = when (value) {

        // 2 is listed although it maps to itself. Example: 6 yields 22, while 4 has no branch and
        // yields 4.
        2 -> 2
        6 -> 22

        1 -> 15
        7 -> 28

        8 -> 29

        3 -> 8

        5 -> 12

        else -> value
    }
}
