/*
 * Routes the "userInfo" and "dataVer" keys to the user info kept by UserManager. userInfo accepts
 * a UserInfo, or a Dynamic whose string is parsed as JSON by Gson. dataVer accepts an Int or a
 * Long, stored as a Long.
 */
package com.welsatra.card.vip.jsstorage.interceptors.builtin

import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.jsbridge.JsStorageInterceptor
import com.welsatra.card.vip.net.bean.UserInfo
import com.facebook.react.bridge.Dynamic
import com.google.gson.Gson

object UserInfoInterceptor : JsStorageInterceptor {
    private val gson =
        Gson()

    override fun write(key: String, value: Any): Boolean {
        when (key) {
            "userInfo" -> {
                // Any other value type re-sets the current user info, leaving it as it was while
                // still returning true.
                UserManager.getInstance().setUserInfo(
                    if (value is UserInfo) {
                        value
                    } else if (value is Dynamic) {
                        // Malformed JSON makes Gson throw; JsStorageManager.put catches and logs
                        // it.
                        gson.fromJson(value.asString(), UserInfo::class.java)
                    } else {
                        UserManager.getInstance().getUserInfo()
                    }
                )
            }

            "dataVer" -> {
                // The safe call skips the when when there is no user info, so true is returned and
                // the value is dropped. With user info present, a non-numeric value returns false
                // and is stored in the manager's map.
                UserManager.getInstance()
                    .getUserInfo()?.setDataVer(
                        when (value) {
                            is Int -> value.toLong()
                            is Long -> value
                            else -> {
                                return false
                            }
                        }
                    )
            }

            else -> {
                return false
            }
        }
        return true
    }

    override fun read(key: String): Any? {
        return when (key) {
            "userInfo" -> {
                UserManager.getInstance().getUserInfo()
            }

            "dataVer" -> {
                UserManager.getInstance().getUserInfo()?.getDataVer()
            }

            else -> null
        }
    }

}
