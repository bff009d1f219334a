/*
 * Logs whether DPSdk initialisation succeeded under the MktInit tag, and takes no other action on
 * failure.
 */
package com.ralradex.mkt.oceanegine.init

import com.bytedance.sdk.dp.DPSdkConfig
import com.ralradex.base.common.log.Logger2

/**
 * DPSdk 初始化监听器
 */
internal class SdkInitListener : DPSdkConfig.InitListener {
    override fun onInitComplete(success: Boolean) {
        Logger2.b("MktInit", "init result=$success")
    }
}
