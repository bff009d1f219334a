/*
 * Receives the interstitial load result for an InterstitialAdDialog. On success it hides the
 * loading view and shows the ad on the dialog's activity with InterstitialAdCallback, which
 * reaches the dialog through this listener. On error it hides loading, dismisses the dialog and
 * passes the message to the dialog's callback.
 */
package com.welsatra.card.vip.widget.dialog

import callback.AdLoadListener
import ad.style.AdDisplay
import com.ralradex.base.common.utils.Logger2

class InterstitialLoadListener(val dialog: InterstitialAdDialog) : AdLoadListener {
    override fun onDisplayReady(interstitialAd: AdDisplay) {
        dialog.hideLoading()
        Logger2.i("InterstitialAdDialog", "InterstitialAdDialog的onLoaded方法被执行")
        interstitialAd.show(
            dialog.activity,
            "Interstitial_in_mainpage",
            InterstitialAdCallback(this)
        )
    }

    override fun onError(code: Int, msg: String) {
        Logger2.i("InterstitialAdDialog", "InterstitialAdDialog的onFailed方法被执行")
        dialog.hideLoading()
        dialog.dismiss()
        dialog.callback?.onFailed(msg)
    }
}
