package com.welsatra.ads.splash

/**
 * Show callback for one ad; the flag is the shouldDestroy argument from showAd.
 */
class SplashShowCallback internal constructor(
    private val activity: CustomSplashAdActivity,
    private val ad: BaseSplashAd,
    private val completeAfterComplete: Boolean
) : AdCallback
