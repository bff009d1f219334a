/*
 * Data class holding one key, with generated equals, hashCode and copy.
 */
package com.welsatra.card.vip.net.bean

data class AchievementUpdateReq(val key: String) {

}
