package com.welsatra.card.vip.coroutine

import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the listener answers. If loadAchievementInfo never calls back, this call never
 * resumes.
 */
suspend fun awaitAchievement(userManager: UserManager): AchievementInfoRespBean? {
    return suspendCoroutine { continuation ->
        userManager.loadAchievementInfo(AchievementCallback(continuation))
    }
}
