/*
 * Starts DPSdk with the given app id, partner and secure key, and leaves AppLog uninitialised.
 */
package com.ralradex.mkt.oceanegine.init

import android.app.Application
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.ralradex.base.common.log.Logger2

object OceanInitializer {
    //初始化
    fun init(
        application: Application, appId: String,
        partner: String, secureKey: String
    ) {
        // Debug mode follows Logger2.a(). The init result goes to SdkInitListener, not to the
        // caller.
        DPSdk.init(
            application, DPSdkConfig.Builder()
                .debug(Logger2.a())
                .needInitAppLog(false)
                .partner(partner)
                .secureKey(secureKey)
                .appId(appId)
                .initListener(SdkInitListener())
                .build()
        )
    }
}
