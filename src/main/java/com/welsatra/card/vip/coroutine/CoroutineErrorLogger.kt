/*
 * A coroutine context element that logs uncaught exceptions under the tag "CoroutineScope"; the
 * key it is given decides its slot, and launchSafe passes the exception handler key.
 */
package com.welsatra.card.vip.coroutine

import com.ralradex.base.common.util.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorLogger(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.e("CoroutineScope", exception.message, exception)
    }

}
