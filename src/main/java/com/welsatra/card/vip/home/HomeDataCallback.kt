/*
 * Forwards the home-data response to the view: success passes true with the body's data, which may
 * itself be null, and failure passes false with null.
 */
package com.welsatra.card.vip.home

import com.welsatra.card.vip.net.bean.HomeDataRespBean
import com.welsatra.card.vip.net.bean.RespBean
import framework.network.http.client.call.adapter.ApiCall
import framework.network.http.client.call.adapter.ApiCallback
import retrofit2.Call
import retrofit2.Response

class HomeDataCallback(private val presenter: HomePresenter) : ApiCallback<Any, RespBean<HomeDataRespBean>> {
    override fun onSuccess(call: ApiCall<Any, RespBean<HomeDataRespBean>>, response: Response<RespBean<HomeDataRespBean>>) {
        // A response with no body throws here.
        presenter.view!!.onHomeDataLoaded(true, response.body()!!.data)
    }

    override fun onFailure(call: Call<RespBean<HomeDataRespBean>>, t: Throwable) {
        presenter.view!!.onHomeDataLoaded(false, null)
    }

}
