/*
 * When the mediation SDK reports its config loaded, repeats InterstitialAds.loadAd with the saved
 * arguments and the same holder the caller already received.
 */
package com.welsatra.ads.reward

import android.app.Activity
import callback.AdLoadListener
import com.bytedance.msdk.api.TTSettingConfigCallback

internal class ConfigLoadCallback(
    private val activity: Activity,
    private val placementId: String,
    private val width: Int,
    private val height: Int,
    private val callback: AdLoadListener?,
    private val adHolder: InterstitialAds.AdHolder
) : TTSettingConfigCallback {
    override fun configLoad() {
        InterstitialAds.loadAd(activity, placementId, width, height, callback, adHolder)
    }
}
