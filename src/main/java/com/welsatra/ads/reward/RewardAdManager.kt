/*
 * Keeps one manager instance that preloads rewarded video ads per placement id, tracks each
 * placement's load state and shows the first ready ad. preload registers the id and builds a
 * TTRewardAd inside a MutableContextWrapper over the application. RewardAdLoadCallback then
 * updates that placement's state and drops its map entry on failure. show picks a ready ad through
 * findReadyAd, takes it out of mAdMap, points its wrapper at the current activity and posts a
 * RewardShowTask to the main thread.
 */
package com.welsatra.ads.reward

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.welsatra.ads.msdk.MsdkManager
import com.anxin.youxuan.R
import com.bytedance.msdk.api.AdSlot
import com.bytedance.msdk.api.reward.TTRewardAd
import com.ralradex.base.common.log.Logger2
import callback.AdRewardCallback
import ad.state.AdLoadState
import ad.state.DensityUtil
import ad.style.AdConfig
import event.EventInfo
import ad.event.AdEventManager

class RewardAdManager private constructor() {
    companion object {
        /**
         * Every caller gets the same object, built once when InstanceHolder is first loaded.
         */
        @JvmStatic
        val sharedInstance: RewardAdManager = InstanceHolder.getManager()
    }
    private object InstanceHolder {
        private val manager = RewardAdManager()
        fun getManager(): RewardAdManager {
            return manager
        }
    }

    /**
     * Placement id to its not yet shown ad. An entry is removed when shown or when loading fails,
     * and a present entry stops preload from creating another.
     */
    val mAdMap = hashMapOf<String, CachedAd>()
    /**
     * Placement id to its latest load state. Entries are not removed here, so a shown placement
     * keeps its last state until createAd resets it.
     */
    val loadStates = hashMapOf<String, AdLoadState>()
    /**
     * Placement ids in the order they were first preloaded, without duplicates; findReadyAd scans
     * them in this order.
     */
    private val preloadIds = arrayListOf<String>()
    private val handler = Handler(Looper.getMainLooper())
    //按预加载顺序返回第一个已加载且就绪的广告
    private fun findReadyAd(): CachedAd? {
        // Example: ids [A, B] with A still Loading and B LoadSuccess and ready returns B and
        // leaves A as it is.
        for(placementId in preloadIds) {
            // A placement whose ad was shown or failed to load has no entry: it is loaded again.
            val cached = mAdMap[placementId]
            if(cached == null) {
                preload(MsdkManager.application, placementId)
                continue
            }
            if(loadStates[placementId] == AdLoadState.LoadSuccess && cached.ttReward.isReady) {
                return cached
            }
            // A placement with no recorded state is skipped.
            when(loadStates[placementId] ?: continue) {
                AdLoadState.LoadFail,
                AdLoadState.ShowFail,
                AdLoadState.Init ->
                    preload(MsdkManager.application, placementId)
                else ->{}
            }
        }
        return null
    }

    private fun createAd(context: Context, id: String): TTRewardAd{
        loadStates[id] = AdLoadState.Init
        val slot = AdSlot.Builder()
            .setSupportDeepLink(true)
            .setAdStyleType(1)
            .setUserID(MsdkManager.sessionTag)
            .setOrientation(1)
            .build()
        val ad = TTRewardAd(context, id)
        Logger2.log("Mecpm","reward ecmp is:"+ ad.preEcpm)
        MsdkManager.reportEvent("loadRewardAd(开始加载)", "Rewarded Video", id)
        // Loading is written before loadRewardAd, so a success or failure written by the callback
        // is the last state.
        loadStates[id] = AdLoadState.Loading
        AdEventManager.reportLoadStart("", "Rewarded Video", id)
        val listener = RewardAdLoadCallback(this,ad,id)
        ad.loadRewardAd(slot, listener)
        return ad
    }

    fun preload(context: Context, placementId: String) {
        // The id is recorded even when the config check below fails, so a later findReadyAd pass
        // tries it again.
        if(!preloadIds.contains(placementId)) {
            preloadIds.add(placementId)
        }
        if(!MsdkManager.ensureConfigLoaded(MsdkManager.currentActivity)) {
            return
        }
        // An ad already held, loading or loaded, is kept rather than replaced.
        if(mAdMap[placementId] != null) {
            return
        }
        // The wrapper starts on the application context; show later swaps its base to the current
        // activity.
        val wrap = MutableContextWrapper(MsdkManager.application)
        val ad= createAd(wrap,placementId)
        mAdMap[placementId] = CachedAd(placementId, ad, wrap)
    }

    fun show(entrance: String, callback: AdRewardCallback?) {
        AdEventManager.reportShowRequest("Rewarded Video", entrance)
        val cachedAd = findReadyAd()
        if(cachedAd == null) {
            callback?.onError("has no cached ad")
            return
        }
        val listener = OnceRewardCallback(callback)
        AdEventManager.reportShowStart("Rewarded Video", entrance, cachedAd.buildEventInfo())
        // Removed before showing, so the next preload of this placement creates a fresh ad.
        mAdMap.remove(cachedAd.placementId)
        cachedAd.mutableContextWrapper.baseContext = MsdkManager.currentActivity
        // Display runs later on the main thread, after show has returned.
        handler.post(RewardShowTask(this, cachedAd,entrance,listener))
    }

    fun addCloseButton(callback: AdRewardCallback?): View?{
        // Returns null when disabled, and also when building or adding the view throws.
        if(!AdConfig.isCloseButtonEnabled()) {
            return null
        }
        try {
            val imgView = ImageView(MsdkManager.currentActivity)
            imgView.setBackgroundColor(Color.TRANSPARENT)
            imgView.setImageResource(R.drawable.anythink_core_icon_close)
            imgView.adjustViewBounds = true
            imgView.setOnClickListener(CloseClickListener(imgView, callback))

            val mLayoutParams = WindowManager.LayoutParams()
            // Sub-panel window at the top left, 10 dp across and 30 dp down, 40 dp wide, with its
            // height taken from the image.
            mLayoutParams.gravity = Gravity.TOP or Gravity.LEFT
            mLayoutParams.x = DensityUtil.toPx(10f)
            mLayoutParams.y = DensityUtil.toPx(30f)
            mLayoutParams.width = DensityUtil.toPx(40f)
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            mLayoutParams.format = PixelFormat.TRANSLUCENT
            mLayoutParams.dimAmount = 0F

            val activity = MsdkManager.currentActivity
            // With no current activity the view is not attached but is still returned.
            activity?.windowManager?.addView(imgView, mLayoutParams)
            return imgView
        }catch (t: Throwable) {
            t.printStackTrace()
            return  null
        }
    }

    fun removeViewSafely(v: View?) {
        if(v == null) {
            return
        }
        try {
            val activity = v.context
            // addCloseButton builds its view with the current activity, so its context passes this
            // check; errors from removeView are printed and ignored.
            if(activity !is Activity) {
                return
            }
            activity.windowManager.removeView(v)
        }catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    class CachedAd(
        val placementId: String,
        val ttReward: TTRewardAd,
        val mutableContextWrapper: MutableContextWrapper){
        fun buildEventInfo(): EventInfo{
            // preEcpm is parsed as a number, then divided by 1000 and by 100: "150000" gives 1.5,
            // and text that is not a number gives 0.0.
            val cpm  = (ttReward.preEcpm.toDoubleOrNull() ?: 0.0) / 1000 / 100
            return EventInfo(MsdkManager.mapAdType(ttReward.adNetworkPlatformId), ttReward.adNetworkRitId, placementId, cpm)
        }
    }

    //把采集的数据转换为EventInfo
    fun TTRewardAd.toEventInfo(placementId: String): EventInfo{
        // Same cpm rule as CachedAd.buildEventInfo; as a member extension it needs a
        // RewardAdManager in scope, as with(manager) provides.
        val cpm  = (preEcpm.toDoubleOrNull() ?: 0.0) / 1000 / 100
        return EventInfo(
            MsdkManager.mapAdType(adNetworkPlatformId),
            adNetworkRitId, placementId, cpm)
    }

    //结束类回调只会触发一次
    class OnceRewardCallback(private val callback: AdRewardCallback?) : AdRewardCallback {
        /**
         * Set after the first of onReward, onCancel or onError is forwarded; onStartShowAd never
         * checks it.
         */
        private var isExec = false

        override fun onStartShowAd() {
            callback?.onStartShowAd()
        }

        override fun onReward() {
            if(isExec) {
                return
            }
            callback?.onReward()
            isExec = true
        }

        override fun onCancel() {
            if(isExec) {
                return
            }
            callback?.onCancel()
            isExec = true
        }

        override fun onError(msg: String?) {
            if(isExec) {
                return
            }
            callback?.onError(msg)
            isExec = true
        }
    }

}
