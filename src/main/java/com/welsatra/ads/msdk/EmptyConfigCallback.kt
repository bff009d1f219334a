/*
 * No-op config listener that MsdkManager.initialize registers at SDK start-up.
 */
package com.welsatra.ads.msdk

import com.bytedance.msdk.api.TTSettingConfigCallback

internal object EmptyConfigCallback: TTSettingConfigCallback{
    override fun configLoad() {
    }
}
