/*
 * Singleton that fetches the ad priority config from the server and passes its data to
 * ad.style.AdConfig.setPriority.
 */
package com.welsatra.card.vip.ads2

import com.welsatra.card.vip.config.AdConfig
import com.welsatra.card.vip.net.ApiClient
import com.welsatra.card.vip.api.ConfigApi
import com.welsatra.card.vip.net.coroutine.await
import com.ralradex.base.common.util.Logger2

/**
 * 广告优先级管理
 */
class AdPriorityManager private constructor() {

    companion object {
        val instance: AdPriorityManager = SingletonHolder.getInstance()
    }

    private object SingletonHolder {
        private val holder = AdPriorityManager()
        fun getInstance(): AdPriorityManager {
            return holder
        }
    }

    private val mApi: ConfigApi =
        ApiClient.getInstance().create(ConfigApi::class.java, AdConfig.baseUrl + "/")

    suspend fun fetchAdPriority() {
        val configResponse = mApi.adPriority.await()
        // Whatever getDataOrNull returns, including null, is passed on and then logged.
        ad.style.AdConfig.setPriority(configResponse.getDataOrNull())
        Logger2.log("AdPriorityManager", configResponse.getDataOrNull()?.toString())
    }
}
