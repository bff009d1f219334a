/*
 * Holds the interstitial-ad config as one JSONObject under a single key, starting as {"needShow":
 * true}.
 */
package com.welsatra.card.vip.jsstorage.interceptors.builtin

import com.welsatra.card.vip.jsbridge.JsStorageInterceptor
import org.json.JSONObject

object InterstitialAdInterceptor : JsStorageInterceptor {
    private var adConfig = JSONObject()

    init {
        adConfig.put("needShow", true)
    }

    override fun write(key: String, value: Any): Boolean {
        when (key) {


            "INTERSTITIALAD_SHOW" -> {
                // A value that is not a JSONObject is ignored but still reported as handled, so
                // the old config stays.
                if (value is JSONObject) {
                    adConfig = value
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun read(key: String): Any? {
        return when (key) {
            "INTERSTITIALAD_SHOW" -> {
                // Returns the stored instance itself, so a caller that edits it changes the
                // config.
                adConfig
            }
            else -> null
        }
    }
}
