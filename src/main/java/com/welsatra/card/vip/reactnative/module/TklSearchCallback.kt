/*
 * Handles the result of a search request by opening one of two dialog activities. The result
 * dialog opens when the response carries goods data; otherwise the no-result dialog opens with the
 * search keyword. Both paths pass the same result callback on. Neither opens anything once the
 * activity is finishing or destroyed.
 */
package com.welsatra.card.vip.reactnative.module

import androidx.fragment.app.FragmentActivity
import com.welsatra.card.vip.activity.SearchNoResultDialogActivity
import com.welsatra.card.vip.activity.SearchResultDialogActivity
import com.welsatra.card.vip.bean.MultiPlatformGoods
import com.welsatra.card.vip.net.bean.RespBean
import com.welsatra.card.vip.net.bean.TklSearchReqBean
import com.ralradex.base.common.fragment.DelegateFragment
import framework.network.http.client.call.adapter.ApiCall
import framework.network.http.client.call.adapter.ApiCallback
import retrofit2.Call
import retrofit2.Response

class TklSearchCallback(
    private val activity: FragmentActivity,
    private val listener: DelegateFragment.ResultCallback,
    private val keyword: String
) : ApiCallback<TklSearchReqBean, RespBean<MultiPlatformGoods>> {
    override fun onSuccess(
        call: ApiCall<TklSearchReqBean, RespBean<MultiPlatformGoods>>,
        response: Response<RespBean<MultiPlatformGoods>>
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val data = response.body()!!.data
        if (data != null) {
            SearchResultDialogActivity.start(activity, data, listener)
        } else {
            // A body without data goes down the failure path, so the user sees the no-result
            // dialog.
            onFailure(call.call, Exception("data is null"))
        }
    }

    override fun onFailure(
        call: Call<RespBean<MultiPlatformGoods>>,
        t: Throwable
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        SearchNoResultDialogActivity.start(activity, keyword, listener)
    }
}
