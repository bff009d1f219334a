/*
 * Bridges ApiCallback to a suspended coroutine by resuming its continuation. A delivered response
 * resumes with its data and codes, an ApiException resumes normally with the error wrapped, and
 * any other throwable is rethrown into the coroutine.
 */
package com.welsatra.card.vip.net.coroutine

import com.welsatra.card.vip.net.bean.RespBean
import framework.net.http.api.core.error.ApiException
import framework.network.http.client.call.adapter.ApiCall
import framework.network.http.client.call.adapter.ApiCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Response

class AwaitCallback<P, D>(
        val continuation: Continuation<ApiResponse<D>>
) : ApiCallback<P, RespBean<D>> {

    override fun onSuccess(call: ApiCall<P, RespBean<D>>?, response: Response<RespBean<D>>?) {
        val data = response?.body()?.data
        // A missing body or response gives 10000, which fails isSuccess.
        val code = response?.body()?.code ?: 10000
        val httpCode = response?.code() ?: 10000
        continuation.resume(ApiResponse(data = data, code = code, httpCode = httpCode))
    }

    override fun onFailure(call: Call<RespBean<D>>?, t: Throwable?) {
        if (t is ApiException) {
            // codes below 600 are taken as the HTTP status, higher ones count as HTTP 200
            val httpCode = if (t.code() < 600) t.code() else 200
            // For t.code() 1001 this gives httpCode 200 and code 1001, which still fails isSuccess
            // because code is not 0.
            continuation.resume(ApiResponse(httpCode = httpCode, error = t, code = t.code(), msg = t.message))
            return
        } else {
            continuation.resumeWithException(t!!)
        }
    }
}
