/*
 * Receives render and interaction callbacks for one cached native express ad and turns them into
 * state changes, event reports and host callbacks. It writes the placement's entry in
 * manager.states and reports each event through both MsdkManager and AdEventManager with the ad's
 * network fields. On render success it builds a wrapper view with createView and then posts to
 * manager.mainHandler. The posted task either adds the view to container or overlays it on
 * hostView at bounds, with container taking priority. The dislike listener is attached before the
 * view is added, and onRendered fires only after that.
 */
package ad.event

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import callback.AdCallback
import com.welsatra.ads.msdk.MsdkManager
import com.anxin.youxuan.R
import com.bytedance.msdk.api.nativeAd.TTNativeAd
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener
import ad.state.AdLoadState
import ad.state.DensityUtil

internal class ExpressAdListener(
    private val manager: NativeAdManager,
    private val entry: NativeAdManager.LoadedAd,
    private val slotId: String,
    private val nativeAd: TTNativeAd,
    private val listener: AdCallback?,
    // container模式
    private val container: ViewGroup?,
    // overlay模式
    private val hostView: View?,
    private val bounds: Rect?
) : TTNativeExpressAdListener {

    /**
     * Set on the first onAdShow so later duplicate calls return early; state, reports, onShow and
     * registerPlacement therefore run at most once per listener.
     */
    private var shown = false // 防重复 onAdShow

    override fun onAdClick() {
        MsdkManager.instance.reportEvent(
            eventName = "onAdClick(用户点击)",
            eventType = "native",
            placementId = entry.entrance.placementId,
            slotId = slotId
        ) {
            add("adNetworkRitId" to nativeAd.adNetworkRitId)
            add("adNetworkPlatformId" to nativeAd.adNetworkPlatformId)
            add("preEcpm" to nativeAd.preEcpm)
            add("source" to nativeAd.source)
        }
        // Unlike show, clicks are not deduplicated: every onAdClick sends both reports.
        AdEventManager.reportClick(
            slotId,
            "native",
            entry.toEventInfo()
        )
    }

    override fun onAdShow() {
        if (shown) return
        shown = true
        manager.states[entry.entrance] = AdLoadState.Showing

        MsdkManager.instance.reportEvent(
            eventName = "onAdShow(开始播放)",
            eventType = "native",
            placementId = entry.entrance.placementId,
            slotId = slotId
        ) {
            add("adNetworkRitId" to nativeAd.adNetworkRitId)
            add("adNetworkPlatformId" to nativeAd.adNetworkPlatformId)
            add("preEcpm" to nativeAd.preEcpm)
            add("source" to nativeAd.source)
        }
        AdEventManager.reportShow(
            slotId,
            "native",
            entry.toEventInfo()
        )
        listener?.onShow()
        manager.registerPlacement(MsdkManager.instance.application, entry.entrance)
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        // No view is attached on failure; the message, which may be null, goes to the host through
        // onError.
        manager.states[entry.entrance] = AdLoadState.ShowFail

        MsdkManager.instance.reportEvent(
            eventName = "onRenderFail(渲染失败)",
            eventType = "native",
            placementId = entry.entrance.placementId,
            slotId = slotId
        ) {
            add("msg" to msg)
            add("code" to code)
            add("adNetworkRitId" to nativeAd.adNetworkRitId)
            add("adNetworkPlatformId" to nativeAd.adNetworkPlatformId)
            add("preEcpm" to nativeAd.preEcpm)
            add("source" to nativeAd.source)
        }
        AdEventManager.reportRenderFail(
            slotId, "native", code, msg
        )
        listener?.onError(msg)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        MsdkManager.instance.reportEvent(
            eventName = "onRenderSuccess(渲染成功)",
            eventType = "native",
            placementId = entry.entrance.placementId,
            slotId = slotId
        ) {
            add("adNetworkRitId" to nativeAd.adNetworkRitId)
            add("adNetworkPlatformId" to nativeAd.adNetworkPlatformId)
            add("preEcpm" to nativeAd.preEcpm)
            add("source" to nativeAd.source)
        }
        if (container != null) {
            val ctx = container.context
            val root = createView(ctx, width, height)
            // A null root means the cached ad no longer has an express view, so the placement is
            // marked ShowFail and nothing is posted.
            if (root == null) {
                listener?.onError("cached expired")
                manager.states[entry.entrance] = AdLoadState.ShowFail

                return
            }
            // Attaching and onRendered run later on manager.mainHandler, so the host sees
            // onRendered only after the view is in the container.
            manager.mainHandler.post {
                root.setDislikeListener()
                manager.addViewTo(root, container)
                listener?.onRendered()
            }
            return
        }
        if (hostView != null) {
            val ctx = hostView.context
            val root = createView(ctx, width, height)
            // In overlay mode a missing express view is reported to the host, but manager.states
            // is left unchanged.
            if (root == null) {
                listener?.onError("cached expired")
                return
            }
            // Without bounds the rendered view is dropped with no callback to the host.
            if (bounds == null) {
                return
            }
            manager.mainHandler.post {
                root.setDislikeListener()
                manager.attachView(root, hostView, bounds, listener)
                listener?.onRendered()
            }
        }
        return
    }

    private fun View.setDislikeListener() {
        // Only ads that offer dislike get a callback, and only when MsdkManager.instance.channel
        // equals "vivo"; a null channel compares false. Selecting an option then removes the view
        // from its parent.
        if (nativeAd.hasDislike() && "vivo".equals(MsdkManager.instance.channel)) {
            nativeAd.setDislikeCallback(
                MsdkManager.instance.currentActivity, DislikeCallback(this)
            )
        }
    }

    /** 需要时可用于构造显示用的子View，并返回给调用方添加（如overlay） */
    private fun createView(context: Context, width: Float, height: Float): View? {
        // Retargets the entry's MutableContextWrapper to the host's context before the express
        // view is read and placed.
        entry.wrapper.baseContext = context
        val adView = entry.ad.expressView ?: return null
        val root = manager.inflateAdView(context)
        // The inflated layout must contain iv_listitem_express; otherwise the !! throws.
        val expressFrame = root.findViewById<FrameLayout>(R.id.iv_listitem_express)!!
        // Width -1f and height -2f truncate to MATCH_PARENT and WRAP_CONTENT, so the ad fills the
        // frame's width at its natural height; any other pair, for example 300f by 150f, is sized
        // through DensityUtil.toPx.
        if (width.toInt() == ViewGroup.LayoutParams.MATCH_PARENT && height.toInt() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            expressFrame.addView(
                adView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            expressFrame.addView(
                adView, ViewGroup.LayoutParams(
                    DensityUtil.toPx(width), DensityUtil.toPx(height)
                )
            )
        }
        return root
    }
}
