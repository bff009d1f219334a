/*
 * Forwards each AdCallback event to the wrapped callback when it isn't null. Show, close and error
 * are first logged through the ad, the error with its message; clicks pass through unlogged.
 */
package com.welsatra.ads.splash

class ShowCallbackWrapper internal constructor(
    private val ad: BaseSplashAd,
    private val callback: AdCallback?
) : AdCallback {
    override fun onShow() {
        ad.log("onShow")
        callback?.onShow()
    }

    override fun onClick() {
        callback?.onClick()
    }

    override fun onClose() {
        ad.log("onClose")
        callback?.onClose()
    }

    override fun onError(msg: String?) {
        ad.log("onError") { it.add("msg" to msg) }
        callback?.onError(msg)
    }
}
