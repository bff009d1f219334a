package ad.event

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.style.AdConfig
import callback.AdCallback
import com.welsatra.ads.msdk.MsdkManager
import com.anxin.youxuan.R
import com.bytedance.msdk.api.AdSlot
import com.bytedance.msdk.api.nativeAd.TTNativeAd
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd
import event.EventInfo
import ad.state.AdLoadState
import ad.state.DensityUtil
import placement.NativePlacement

/**
 * 管理应用的广告展示功能，包括通过 MsdkManager 加载和显示原生广告。
 */
class NativeAdManager private constructor() {
    /**
     * loadedAds: 存储已加载的广告，键为 NativePlacement 对象，值为 LoadedAd 对象。
     * entrances: 存储所有注册的广告位置，用于跟踪和加载。
     */
    val loadedAds = HashMap<NativePlacement, LoadedAd>()
    /**
     * Both maps and this list key on NativePlacement by reference, so callers must reuse the same
     * instance.
     */
    private val entrances = ArrayList<NativePlacement>()
    /**
     * states: 存储每个广告位置的加载状态，用于防止对同一位置的重复加载请求。
     */
    val states = HashMap<NativePlacement, AdLoadState>()

    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 注册一个新的广告位。
     *
     * 若该位置已注册，则不会重复注册。注册后若没有正在加载或可用的广告，会尝试加载广告。
     *
     * @param context Context 广告所属的上下文。
     * @param nativeEntrance NativePlacement 要注册的广告位对象。
     */
    fun registerPlacement(context: Context, nativeEntrance: NativePlacement) {
        // Recorded even when config is not loaded yet, so pickBestAd can retry the load later.
        if (!entrances.contains(nativeEntrance)) {
            entrances.add(nativeEntrance)
        }
        val msdkManager = MsdkManager.instance
        if (!msdkManager.ensureConfigLoaded(msdkManager.currentActivity)) {
            return
        }
        val unifiedNativeAd = loadedAds[nativeEntrance]
        // Skips a new load while one is in flight, or when the held ad already has an expressView.
        if (states[nativeEntrance] == AdLoadState.Loading || (unifiedNativeAd != null && unifiedNativeAd.ad.expressView != null)) {
            return
        }
        // Drops a held ad that has no expressView before reloading.
        loadedAds.remove(nativeEntrance)
        loadAd(nativeEntrance)
    }

    /**
     * 加载广告工厂。
     *
     * @param entrance NativePlacement 待加载广告的位置对象。
     * @return TTUnifiedNativeAd 加载的广告对象。
     */
    private fun loadAd(entrance: NativePlacement): TTUnifiedNativeAd {
        states[entrance] = AdLoadState.Init
        // The same wrapper is handed to the load callback along with the ad.
        val context =  MutableContextWrapper(MsdkManager.instance.application)
        val uad = TTUnifiedNativeAd(context, entrance.placementId)
        val slot = AdSlot.Builder().setSupportDeepLink(true).setAdStyleType(1)
            .setImageAdSize(DensityUtil.toPx(entrance.size.toFloat()), 0).setAdCount(1).build()
        MsdkManager.instance.reportEvent("loadAd(开始加载)", "native", entrance.placementId)
        AdEventManager.reportLoadStart("", "native", entrance.placementId)
        // Loading is set before the request, so a re-entrant registerPlacement during loadAd does
        // not start a second load.
        states[entrance] = AdLoadState.Loading
        uad.loadAd(slot, NativeAdLoadCallback(this@NativeAdManager, entrance, uad, context))
        return uad
    }

    /**
     * 选择优先级最高的可用广告，未配置优先级时返回第一个可用广告。
     *
     * @param style String 广告样式的标识。
     * @return LoadedAd? 选择的广告，如果无可用广告则返回null。
     */
    private fun pickBestAd(style: String): LoadedAd? {
        // Not read-only: any matching placement without a usable ad triggers registerPlacement,
        // which may start a load.
        val priorityMap = AdConfig.priorityMap()
        var bestAd: LoadedAd? = null
        var bestPriority = Int.MIN_VALUE

        for (entrance in entrances) {
            if (entrance.style != style) continue

            // 如果当前广告加载失败，尝试重新加载
            when (states[entrance]) {
                // StartShow is not listed here, so a placement being shown falls through to the
                // missing-ad check below.
                AdLoadState.Init, AdLoadState.LoadFail, AdLoadState.ShowFail ->{
                    registerPlacement(MsdkManager.instance.application,entrance)
                    continue
                }
                else -> {}
            }

            val ad = loadedAds[entrance]
            if (ad == null) {
                registerPlacement(MsdkManager.instance.application,entrance)
                continue
            }

            // 检查广告的有效性
            if (ad.ad.expressView == null) {
                registerPlacement(MsdkManager.instance.application,entrance)
                continue
            }
            // Without a priority map, the first usable ad in registration order wins.
            if (priorityMap == null) return ad

            // 获取广告的优先级
            val priority = priorityMap[ad.ad.adNetworkRitId] ?: Int.MIN_VALUE

            // Ties keep the earlier ad. An unmapped ad (MIN_VALUE) is taken only while nothing
            // else has been chosen. With {a:5, b:9}, b wins over a and over any unmapped ad.
            if (priority <= bestPriority) {
                if (bestAd != null) continue
            }
            bestPriority = priority
            bestAd = ad
        }
        return bestAd
    }

    /**
     * 检查是否存在可用的广告展示。
     *
     * @param style String 广告样式的标识。
     * @return Boolean 如果存在可用的广告展示则返回true，否则返回false。
     */
    fun isAdReady(style: String): Boolean {
        // When blocked, pickBestAd is never called, so no reloads are triggered.
        return !AdConfig.isBlocked() && pickBestAd(style) != null
    }

    /**
     *  在给定的容器中展示广告
     *
     * @param style String 广告样式的标识。
     * @param entrance String 广告展示的位置标识。
     * @param container ViewGroup 广告容器视图。
     * @param callback AdCallback? 广告展示的回调。
     */
    fun showNativeAd(
        style: String,
        entrance: String,
        container: ViewGroup,
        callback: AdCallback?
    ) {
        AdEventManager.reportShowRequest("native", entrance)
        // No baseView or bounds, so placement relies on the container.
        showAdFor(style, entrance, container, null, null, callback)
    }

    /**
     * 展示已加载的广告。
     *
     * @param style String 广告样式的标识。
     * @param where String 广告展示的位置标识。
     * @param adContainer ViewGroup? 广告容器视图，可以为null。
     * @param baseView View? 基础视图，用于附加广告，也可以为null。
     * @param bounds Rect? 广告在基础视图中的位置，也可以为null。
     * @param callback AdCallback? 广告展示的回调。
     */
    internal fun showAdFor(
        style: String,
        where: String,
        adContainer: ViewGroup?,
        baseView: View?,
        bounds: Rect?,
        callback: AdCallback?
    ) {
        // Picking may itself start reloads for other placements of this style.
        val ad = pickBestAd(style) ?: run {
            callback?.onError("has not ad")
            return
        }
        val uad = ad.ad
        AdEventManager.reportShowStart("native", where, ad.toEventInfo())
        // The ad is consumed before rendering, so a second show cannot pick it. The next pick
        // requests a fresh load for that placement.
        loadedAds.remove(ad.entrance)
        states[ad.entrance] = AdLoadState.StartShow

        // The listener is set before rendering so render results reach ExpressAdListener.
        uad.setTTNativeAdListener(
            ExpressAdListener(
                this@NativeAdManager,
                ad,
                where,
                uad,
                callback,
                adContainer,
                baseView,
                bounds
            )
        )
        // Rendering runs on the main looper whatever thread called show.
        mainHandler.post(RenderTask(uad))
    }

    /**
     * 创建原生广告视图,注册 BindView
     *
     * @param context Context,上下文环境。
     * @return View,创建的视图。
     */
    internal fun inflateAdView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.native_ad, null, false)
    }

    /**
     * 将广告视图添加到窗口。
     *
     * @param adView View 广告视图。
     * @param baseView View 附加广告的基础视图。
     * @param bounds Rect 广告在基础视图中的位置。
     * @param callback AdCallback? 广告展示的回调。
     */
    internal fun attachView(
        adView: View, baseView: View, bounds: Rect, callback: AdCallback?
    ) {
        val decorView = baseView.rootView
        // Needs a FrameLayout root, usually a view attached to a window. Otherwise it reports
        // failure and adds nothing.
        if (decorView !is FrameLayout) {
            val msg = String.format("did view %s add to window ?", baseView.javaClass.name)
            callback?.onError(msg)
            Log.e("MSDKManager", String.format(msg))
            return
        }
        attachToGroup(adView, decorView, baseView, bounds)
    }

    /**
     * 将广告视图添加到特定的父布局中。
     *
     * @param adView View 广告视图。
     * @param group ViewGroup 要添加广告视图的父布局。
     * @param baseView View 基础视图，用于计算广告位置。
     * @param bounds Rect 广告在基础视图中的位置。
     */
    private fun attachToGroup(adView: View, group: ViewGroup, baseView: View, bounds: Rect) {
        val targetLocation = IntArray(2)
        val groupLocation = IntArray(2)

        baseView.getLocationInWindow(targetLocation)
        group.getLocationInWindow(groupLocation)

        // Converts to group coordinates. A base at (100,300), a group at (0,50) and bounds at
        // (10,20) give x=110, y=270.
        val x = targetLocation[0] - groupLocation[0] + bounds.left
        val y = targetLocation[1] - groupLocation[1] + bounds.top

        adView.x = x.toFloat()
        adView.y = y.toFloat()

        // Size comes from bounds, so an empty Rect yields a 0×0 view.
        group.addView(adView, ViewGroup.LayoutParams(bounds.width(), bounds.height()))
    }

    internal fun addViewTo(adView: View, group: ViewGroup) {
        // Full parent width, with height decided by the ad view.
        group.addView(
            adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * 等待广告加载完成。
     *
     * @param style String 广告样式的标识。
     * @param container ViewGroup 广告容器视图。
     * @param entrance String 广告展示的位置标识。
     * @param callback AdCallback? 广告展示的回调。
     * @param timeout Long 加载广告的超时时间。
     * @return LoadWaiter 用于等待广告加载的辅助对象。
     */
    fun waitForAd(
        style: String, container: ViewGroup, entrance: String,
        callback: AdCallback?, timeout: Long
    ): LoadWaiter {
        AdEventManager.reportShowRequest("native", entrance)
        val loadCallback =
            ExpressLoadCallback(this@NativeAdManager, style, entrance, container, callback)
        // The returned waiter lets the caller cancel polling.
        return LoadWaiter().apply { start(style, loadCallback, timeout) }
    }

    /**
     * 广告位置加载等待器。
     *
     * 用于等待特定广告位置的广告加载完成，并管理加载过程。
     */
    class LoadWaiter {
        var handler: Handler? = null
            private set


        /**
         * 取消加载并移除所有任务。
         */
        fun cancel() {
            // Removes pending polls and ends the poll thread. A no-op when start finished
            // immediately, since handler stays null.
            handler?.removeCallbacksAndMessages(null)
            handler?.looper?.quitSafely()
        }

        /**
         * 开始等待广告加载。
         *
         * @param style String 广告样式的标识。
         * @param callback LoadCallback? 加载完成或超时的回调。
         * @param timeout Long 加载广告的超时时间（毫秒），为负数时使用10分钟。
         */
        fun start(style: String, callback: LoadCallback?, timeout: Long) {
            callback ?: return
            // If already ready, onLoaded runs synchronously on the caller's thread and no thread
            // is created.
            if (NativeAdManager.instance.isAdReady(style)) {
                callback.onLoaded()
                return
            }
            // Negative means 10 minutes, that is 600000 ms.
            val maxWait = if (timeout < 0) DateUtils.MINUTE_IN_MILLIS * 10 else timeout
            val handlerThread = HandlerThread("LoadHandler")
            handlerThread.start()
            // Polling, onLoaded and onTimeout all run on this dedicated thread, not the main
            // thread.
            handler = Handler(handlerThread.looper)
            // The first check comes 500 ms after start.
            handler?.postDelayed(LoadPoller(this, 500, style, callback, maxWait), 500)
        }
    }

    /**
     * 广告位置的加载回调接口。
     *
     * 用于处理广告加载完成或加载超时的事件回调。
     */
    interface LoadCallback {
        /** 广告加载完成的回调。 */
        fun onLoaded()

        /** 广告加载超时的回调。 */
        fun onTimeout()
    }

    /**
     * TTUnifiedNativeAd 的扩展函数，将广告信息转换为 EventInfo 对象。
     *
     * 只填入广告单元 ID，平台 ID 为 0，广告位置 ID 为空字符串，ECPM 为 0.0。
     *
     * @param placementId String 广告单元的 ID。
     * @return EventInfo 包含广告相关信息的 EventInfo 对象。
     */
    fun TTUnifiedNativeAd.toEventInfo(placementId: String): EventInfo {
        return EventInfo(0, "", placementId, 0.0)
    }

    /**
     * TTNativeAd 的扩展函数，将广告信息转换为 EventInfo 对象。
     *
     * 只填入广告单元 ID，平台 ID 为 0，广告位置 ID 为空字符串，ECPM 为 0.0。
     *
     * @param placementId String 广告单元的 ID。
     * @return EventInfo 包含广告相关信息的 EventInfo 对象。
     */
    fun TTNativeAd.toEventInfo(placementId: String): EventInfo {
        return EventInfo(0, "", placementId, 0.0)
    }

    /**
     * 广告加载后的包装类。
     *
     * @property entrance NativePlacement,广告所属的位置。
     * @property ad TTNativeAd,加载的广告对象。
     * @property wrapper MutableContextWrapper,用于包装上下文的对象。
     */
    class LoadedAd(val entrance: NativePlacement, val ad: TTNativeAd, val wrapper: MutableContextWrapper) {
        /**
         * preEcpm is divided by 100000. "250000" gives 2.5, and a non-numeric value gives 0.0.
         */
        fun toEventInfo():EventInfo{
            // 将预估的 ECPM 字符串转换为 Double 类型
            val ecpm = (ad.preEcpm.toDoubleOrNull()?:0.0) / 1000 / 100
            val platformId:Int=MsdkManager.instance.mapAdType(ad.adNetworkPlatformId)
            return EventInfo(platformId,ad.adNetworkRitId,entrance.placementId,ecpm)
        }
    }

    /**
     * The holder object is created on the first read of instance. mainHandler always binds the
     * main looper, whichever thread that is.
     */
    companion object {
        /**
         * 提供一个单例实例的访问点。
         *
         * @return NativeAdManager 单例实例。
         */
        @JvmStatic
        val instance: NativeAdManager
            get() = ManagerHolder.defaultManager
    }

    /**
     * 管理器单例的静态持有者类。
     *
     * 使用静态内部类来安全地延迟加载单例实例。
     */
    private object ManagerHolder {
        /**
         * 默认的管理器单例实例。
         */
        val defaultManager: NativeAdManager = NativeAdManager()
    }
}
