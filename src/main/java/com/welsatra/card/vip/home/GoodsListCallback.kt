package com.welsatra.card.vip.home

import com.welsatra.card.vip.bean.MultiPlatformGoodsListResp
import com.welsatra.card.vip.net.bean.GoodsListReqBean
import com.welsatra.card.vip.net.bean.RespBean
import f.d.a.a.c.a.c_2
import f.d.a.a.c.a.j_2
import retrofit2.Call
import retrofit2.Response

class GoodsListCallback(private val presenter: HomePresenter) : j_2<GoodsListReqBean, RespBean<MultiPlatformGoodsListResp>> {

    override fun a(call: c_2<GoodsListReqBean, RespBean<MultiPlatformGoodsListResp>>, response: Response<RespBean<MultiPlatformGoodsListResp>>) {
        // Null data is reported as a failed load with no list.
        if (response.body()!!.data == null) {
            presenter.view!!.showMultiGoods(false, null)
            return
        }

        presenter.view!!.showMultiGoods(true, response.body()!!.data!!.list)
    }

    /**
     * Any call failure is reported the same way as missing data.
     */
    override fun a(call: Call<RespBean<MultiPlatformGoodsListResp>>, t: Throwable) {
        presenter.view!!.showMultiGoods(false, null)
    }
}
