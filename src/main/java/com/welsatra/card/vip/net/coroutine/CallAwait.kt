package com.welsatra.card.vip.net.coroutine

import com.welsatra.card.vip.net.bean.RespBean
import f.d.a.a.c.a.o
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until AwaitCallback resumes the continuation with a result or an exception.
 */
suspend fun <P, D> await(call: o<P, RespBean<D>>): ApiResponse<D> = suspendCoroutine { continuation ->

    call.a(AwaitCallback(continuation))
}
