package com.welsatra.ads.splash

/**
 * Show callback for one ad; the flag is the shouldDestroy argument from showAd.
 */
class SplashShowCallback internal constructor(
    private val activity: CustomSplashAdActivity,
    private val ad: BaseSplashAd,
    private val destroyOnClose: Boolean
) : AdCallback {
    override fun onClose() {
        activity.cancelTimeout()
        if (destroyOnClose) ad.destroy(activity)
        activity.onAdClosed()
    }

    /** A failed show marks the ad failed and falls back to the next ready one. */
    override fun onError(msg: String?) {
        activity.adStates[ad] = CustomSplashAdActivity.AdState.Failed
        activity.showFirstReady()
    }
}
