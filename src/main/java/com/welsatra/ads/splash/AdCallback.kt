/*
 * The default empty bodies let an implementer override only the splash events it needs.
 */
package com.welsatra.ads.splash

/**
 * Outcome of showing one splash ad; every member is optional.
 */
interface AdCallback {
    fun onShow() {}
    fun onClick() {}
    /** Skipped or finished. */
    fun onClose() {}
    fun onError(msg: String?) {}
}
