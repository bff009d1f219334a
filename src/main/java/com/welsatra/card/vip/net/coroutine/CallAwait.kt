/*
 * Suspends until the enqueued call reports back through AwaitCallback, then returns its
 * ApiResponse.
 */
package com.welsatra.card.vip.net.coroutine

import com.welsatra.card.vip.net.bean.RespBean
import framework.network.http.client.call.adapter.ApiCall
import kotlin.coroutines.suspendCoroutine

suspend fun <P, D> ApiCall<P, RespBean<D>>.await(): ApiResponse<D> = suspendCoroutine { continuation ->

    enqueue(AwaitCallback(continuation))
}
