// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api, vendor repository only): the
// SDK start, its settings config and the shared request/error types. No network: the config counts
// as loaded once the main looper runs after initialize, and the registered callbacks hear of it then.
package com.bytedance.msdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper

object TTMediationAdSdk {
    private val callbacks = ArrayList<TTSettingConfigCallback>()
    private var loaded = false
    var config: TTAdConfig? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: TTAdConfig) {
        this.config = config
        Handler(Looper.getMainLooper()).post {
            loaded = true
            val pending = ArrayList(callbacks)
            callbacks.clear()
            pending.forEach { it.configLoad() }
        }
    }

    @JvmStatic
    fun registerConfigCallback(callback: TTSettingConfigCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    @JvmStatic
    fun configLoadSuccess(): Boolean = loaded
}

interface TTSettingConfigCallback {
    fun configLoad()
}

class TTAdConfig private constructor(val appId: String, val appName: String, val debugLog: Boolean) {
    class Builder {
        private var appId = ""
        private var appName = ""
        private var debugLog = false
        fun appId(id: String) = apply { appId = id }
        fun appName(name: String) = apply { appName = name }
        /**
         * This setter and each one below that returns this unchanged drop their argument, so
         * build() keeps only appId, appName and debugLog, whereas GroMore's builder keeps these
         * settings in the config.
         */
        fun openAdnTest(open: Boolean) = this
        fun isPanglePaid(paid: Boolean) = this
        fun openDebugLog(open: Boolean) = apply { debugLog = open }
        fun usePangleTextureView(use: Boolean) = this
        fun setPangleTitleBarTheme(theme: Int) = this
        fun allowPangleShowNotify(allow: Boolean) = this
        fun allowPangleShowPageWhenScreenLock(allow: Boolean) = this
        fun setPangleDirectDownloadNetworkType(vararg types: Int) = this
        fun needPangleClearTaskReset(vararg names: String) = this
        fun build() = TTAdConfig(appId, appName, debugLog)
    }
}

class AdSlot private constructor(val imgAcceptedWidth: Int, val imgAcceptedHeight: Int, val adCount: Int, val userID: String?) {
    class Builder {
        private var width = 0
        private var height = 0
        private var count = 1
        private var userId: String? = null
        fun setSupportDeepLink(support: Boolean) = this
        fun setAdStyleType(type: Int) = this
        fun setImageAdSize(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun setAdCount(count: Int) = apply { this.count = count }
        fun setUserID(id: String?) = apply { userId = id }
        fun setOrientation(orientation: Int) = this
        fun build() = AdSlot(width, height, count, userId)
    }
}

class AdError(val code: Int, val message: String?) {
    /**
     * Always 0 and an empty string here, whereas GroMore reports the failing ad network's own code
     * and message.
     */
    val thirdSdkErrorCode: Int get() = 0
    val thirdSdkErrorMessage: String get() = ""
}

interface TTDislikeCallback {
    fun onSelected(position: Int, value: String?)
    fun onCancel()
    fun onRefuse()
}
