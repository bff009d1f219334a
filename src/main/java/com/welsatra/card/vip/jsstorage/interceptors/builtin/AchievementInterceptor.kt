/*
 * Maps five fixed flag keys onto the achievement info held by UserManager, accepting only integer
 * values. write narrows a Long to Int and rejects any other non-Int value. It returns false for
 * unknown keys so JsStorageManager falls back to its map. read returns the matching getter's
 * result, or null when the key is unknown or no achievement info exists.
 */
package com.welsatra.card.vip.jsstorage.interceptors.builtin

import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.jsbridge.JsStorageInterceptor

object AchievementInterceptor : JsStorageInterceptor {

    override fun write(key: String, value: Any): Boolean {
        // Long.toInt keeps only the low 32 bits, so 4294967297L becomes 1.
        val value = if (value is Long) {
            try {
                value.toInt()
            } catch (e: Throwable) {
                return false
            }
        } else value
        if (value !is Int) {
            return false
        }

        // A known key returns true even when getAchievementInfo() is null, so the value is then
        // dropped rather than stored in the map.
        when (key) {
            "__IS_FOLLOW_OFFICIAL_ACCOUNT__" -> {
                UserManager.getInstance().getAchievementInfo()?.setIsFollowOfficialAccount(value)
            }
            "__IS_COMMENT_APP__" -> {
                UserManager.getInstance().getAchievementInfo()?.setIsCommentApp(value)

            }
            "__IS_FIRST_BIND_WECHAT__" -> {
                UserManager.getInstance().getAchievementInfo()?.setIsFirstWxBind(value)
            }
            "__IS_ZERO_BUY__" -> {
                UserManager.getInstance().getAchievementInfo()?.setIsZeroBuy(value)
            }

            "__IS_GET_RED_PACKET__" -> {
                UserManager.getInstance().getAchievementInfo()?.setIsGetRedPacket(value)
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * A null here, for an unknown key or missing info, sends JsStorageManager.get on to its map.
     */
    override fun read(key: String): Any? {
        return when (key) {
            "__IS_FOLLOW_OFFICIAL_ACCOUNT__" -> {
                UserManager.getInstance().getAchievementInfo()?.getIsFollowOfficialAccount()

            }
            "__IS_COMMENT_APP__" -> {
                UserManager.getInstance().getAchievementInfo()?.getIsCommentApp()

            }
            "__IS_FIRST_BIND_WECHAT__" -> {
                UserManager.getInstance().getAchievementInfo()?.getIsFirstWxBind()

            }
            "__IS_ZERO_BUY__" -> {
                UserManager.getInstance().getAchievementInfo()?.getIsZeroBuy()

            }
            "__IS_GET_RED_PACKET__" -> {
                UserManager.getInstance().getAchievementInfo()?.getIsGetRedPacket()

            }

            else -> {
                null
            }
        }
    }
}
