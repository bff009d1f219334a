/*
 * Shows a loading dialog while an interstitial ad loads, at most once per day. show() returns
 * early in ad-free mode. It fails through the callback when today's count is nonzero or JS storage
 * says needShow is false. Otherwise it loads the first interstitial placement with
 * InterstitialLoadListener, which, with InterstitialAdCallback, later dismisses the dialog and
 * notifies the callback set by showWithCallback.
 */
package com.welsatra.card.vip.widget.dialog

import callback.AdShowCallback
import com.welsatra.ads.reward.InterstitialAds
import android.app.Activity
import android.content.Context
import com.welsatra.card.vip.BcBuyApplication
import com.welsatra.card.vip.ads2.AdIdConfigManager
import com.welsatra.card.vip.ads2.ConfigManager
import com.welsatra.card.vip.jsbridge.JsStorageManager
import com.welsatra.card.vip.prefs.PreferenceUtil
import com.welsatra.card.vip.utils.DeviceUtils
import com.welsatra.card.vip.widget.BaseDialog
import com.ralradex.base.common.utils.Logger2
import com.ralradex.base.common.utils.ScreenUtils
import com.ralradex.base.common.utils.TimeUtils
import org.json.JSONObject

class InterstitialAdDialog : BaseDialog {
    internal lateinit var activity: Activity
    internal var callback: AdShowCallback? = null

    constructor(context: Activity) : super(context) {
        this.activity = context
    }

    override fun show() {
        if (ConfigManager.getInstance().isAdFree()) {
            return
        }
        // Requires an INTERSTITIALAD_SHOW entry holding a JSONObject with a needShow boolean; a
        // missing entry or key throws instead of returning.
        var showState = JsStorageManager.get("INTERSTITIALAD_SHOW") as JSONObject

        if (getShownCount(activity, TimeUtils.getToday()) != 0 || !showState.getBoolean("needShow")) {
            dismiss()
            Logger2.d("InterstitialAdDialog", "today already shown")
            callback?.onFailed("today already shown")
            return
        }
        super.show()

        val placements = AdIdConfigManager.interstitialPlacementIds
        // Width is 75% of the screen width: 1080 px gives 810 px, which px2dp then converts.
        // Height is 1.5 times that converted width.
        val width = DeviceUtils.px2dp((ScreenUtils.getScreenWidth(activity) * 0.75f).toInt()).toInt()
        val height = (width * 1.5f).toInt()
        showLoading()
        InterstitialAds.loadAd(
            activity,
            placements!!.get(0).placementId,
            width,
            height,
            InterstitialLoadListener(this)
        )

    }

    fun showWithCallback(callback: AdShowCallback) {
        this.callback = callback
        show()
    }

    companion object {
        var timeKey = "InterstitialAdDialogTime"
            private set

        /**
         * 记录格式为 "日期_次数"，日期不是今天时返回0
         */
        @JvmStatic
        fun getShownCount(context: Context, time: Long): Int {
            // The record is stored as "time_count". A record "T_2" with T equal to time returns 2.
            // A different time, the default "0_0" or an unparsable record returns 0.
            val record = PreferenceUtil.get(context, timeKey, "0_0") ?: "0_0"
            try {
                val parts = record.split("_")
                val recordTime = parts[0].toLong()
                val recordCount = parts[1].toInt()
                return if (time == recordTime) recordCount else 0
            } catch (ignored: Throwable) {
            }
            return 0
        }

        @JvmStatic
        fun saveRecord(context: Context, time: Long, count: Int) {
            val set = "$time" + "_" + count
            PreferenceUtil.put(context, timeKey, set)
        }

        /**
         * 将今日展示次数重置为0
         */
        @JvmStatic
        fun resetShownCount() {
            val context = BcBuyApplication.getAppContext()
            // Writes today with count 0, which getShownCount treats the same as no record.
            saveRecord(context, TimeUtils.getToday(), 0)
        }
    }
}
