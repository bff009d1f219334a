/*
 * Checks ApiResponse through a real call to the local backend's user info endpoint. A response
 * counts as a success only when the backend answers code zero, and its data is then present.
 * Signed out, the backend answers 1001 and the response holds no data.
 */
package com.welsatra.card.vip.net

import backend.BackendServer
import com.welsatra.card.vip.Robo
import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.api.UserApi
import com.welsatra.card.vip.net.bean.UserInfo
import com.welsatra.card.vip.net.coroutine.ApiResponse
import com.welsatra.card.vip.net.coroutine.await
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {

    @OptIn(DelicateCoroutinesApi::class)
    private fun fetchUser(): ApiResponse<UserInfo> {
        var response: ApiResponse<UserInfo>? = null
        // Unconfined starts the coroutine on the test thread without a dispatch; the wait below
        // polls until await has delivered a response.
        GlobalScope.launch(Dispatchers.Unconfined) {
            response = ApiClient.getInstance().create(UserApi::class.java).getUserInfo().await()
        }
        Robo.waitUntil { response != null }
        return response!!
    }

    @Test
    fun successOnlyWithCodeZero() {
        BackendServer.start()
        UserManager.getInstance().saveUserInfo(null)
        val signedOut = fetchUser()
        assertFalse(signedOut.isSuccess())
        assertEquals(1001, signedOut.getCode())
        assertNull(signedOut.getDataOrNull())

        // After signing in 13900000003, the same call succeeds and carries that user's phone.
        Robo.signIn("13900000003", false)
        val signedIn = fetchUser()
        assertTrue(signedIn.isSuccess())
        assertTrue(signedIn.hasData())
        assertEquals("13900000003", signedIn.getDataOrNull()!!.phone)
    }
}
