/*
 * Leaves any url starting with http unchanged and prefixes all others with the ad host and the
 * /bc/v1 path.
 */
package com.welsatra.card.vip.utils

import com.welsatra.card.vip.config.AdConfig

class UrlHelper {
    companion object {
        fun normalize(url: String): String {
            if (url.startsWith("http")) {
                return url
            }
            return AdConfig.HOST + "/bc/v1" + url
        }
    }
}
