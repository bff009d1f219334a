/*
 * Adapts a UserManager.Listener result to a coroutine: success resumes with the bean, which may be
 * null, and failure resumes with a RuntimeException that has no cause.
 */
package com.welsatra.card.vip.coroutine

import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.net.bean.AchievementInfoRespBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AchievementCallback(private val continuation: Continuation<AchievementInfoRespBean?>): UserManager.Listener {
    override fun onResult(success: Boolean, bean: AchievementInfoRespBean?) {
        if (success) {
            continuation.resume(bean)
        } else {
            continuation.resumeWithException(RuntimeException("unknown error"))
        }
    }
}
