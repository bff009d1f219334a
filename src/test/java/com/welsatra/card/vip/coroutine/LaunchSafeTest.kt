/*
 * Checks that launchSafe keeps an error thrown before anyone can handle it. Dispatchers.Unconfined
 * runs the block at once, so it throws before onError is attached, and invokePendingCallback must
 * still hand that kept error to the handler attached afterwards.
 */
package com.welsatra.card.vip.coroutine

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchSafeTest {

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun anErrorBeforeTheCallbackIsKeptForIt() {
        val errors = mutableListOf<String?>()
        // Unconfined runs the block, and its error, before onError is attached.
        val holder = GlobalScope.launchSafe(Dispatchers.Unconfined) { throw IllegalStateException("early") }
        holder.onError { errors.add(it.message) }
        holder.invokePendingCallback()
        // The handler gets the message exactly once. A second delivery would give the list two
        // entries and fail this equality.
        assertEquals(listOf("early"), errors)
    }
}
