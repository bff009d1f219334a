package com.welsatra.card.vip.home

import com.welsatra.card.vip.net.bean.HomeDataRespBean
import com.welsatra.card.vip.net.bean.RespBean
import f.d.a.a.c.a.c_2
import f.d.a.a.c.a.j_2
import retrofit2.Call
import retrofit2.Response

class HomeDataCallback(private val presenter: HomePresenter) : j_2<Any, RespBean<HomeDataRespBean>> {
    override fun a(call: c_2<Any, RespBean<HomeDataRespBean>>, response: Response<RespBean<HomeDataRespBean>>) {
        // Success is reported even when data is null. Only a call failure reports false.
        presenter.view!!.onHomeDataLoaded(true, response.body()!!.data)
    }

    override fun a(call: Call<RespBean<HomeDataRespBean>>, t: Throwable) {
        presenter.view!!.onHomeDataLoaded(false, null)
    }

}
