/*
 * Handles the outcome of showing a loaded interstitial ad. Both paths dismiss the owning
 * InterstitialAdDialog and forward to its optional callback.
 */
package com.welsatra.card.vip.widget.dialog

import callback.AdShowCallback
import com.welsatra.card.vip.jsbridge.JsStorageManager
import com.ralradex.base.common.utils.Logger2
import com.ralradex.base.common.utils.TimeUtils
import org.json.JSONObject

class InterstitialAdCallback(private val loadListener: InterstitialLoadListener) : AdShowCallback {
    override fun onFailed(desc: String) {
        Logger2.i("InterstitialAdDialog", "InterstitialAdDialog show 的onFailed方法被执行 $desc")
        loadListener.dialog.dismiss()
        loadListener.dialog.callback?.onFailed(desc)
    }

    override fun onCompleted() {
        Logger2.i("InterstitialAdDialog", "InterstitialAdDialog的onCompleted方法被执行")
        loadListener.dialog.dismiss()
        // After a completed show, needShow becomes false in JS storage and today's count is saved
        // as 1. Either change makes InterstitialAdDialog.show() refuse further shows today.
        val showState = JSONObject()
        showState.put("needShow", false)
        JsStorageManager.put("INTERSTITIALAD_SHOW", showState)
        InterstitialAdDialog.saveRecord(loadListener.dialog.activity, TimeUtils.getToday(), 1)
        loadListener.dialog.callback?.onCompleted()
    }
}
