/*
 * When the SDK reports its config loaded, marks it loaded and starts the ad refresh loop with the
 * activity captured at registration.
 */
package com.welsatra.ads.msdk

import android.app.Activity
import com.bytedance.msdk.api.TTSettingConfigCallback

internal class ConfigLoadCallback(private val activity: Activity) : TTSettingConfigCallback {
    override fun configLoad() {
        MsdkManager.configLoaded = true
        MsdkManager.startHandlerLoop(activity)
    }
}
