package com.welsatra.ads.splash

/**
 * Wraps its ad together with the caller's callback, which may be null.
 */
class ShowCallbackWrapper internal constructor(
    private val ad: BaseSplashAd,
    private val callback: AdCallback?
) : AdCallback
