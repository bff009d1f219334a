/*
 * Forwards the result of the older goods-list request to the view through showMultiGoods: true
 * with the list when the body carries data, false with null when data is absent or the call fails.
 */
package com.welsatra.card.vip.home

import com.welsatra.card.vip.bean.MultiPlatformGoodsListResp
import com.welsatra.card.vip.net.bean.GoodsListReqBean
import com.welsatra.card.vip.net.bean.RespBean
import framework.network.http.client.call.adapter.ApiCall
import framework.network.http.client.call.adapter.ApiCallback
import retrofit2.Call
import retrofit2.Response

class GoodsListCallback(private val presenter: HomePresenter) : ApiCallback<GoodsListReqBean, RespBean<MultiPlatformGoodsListResp>> {

    override fun onSuccess(call: ApiCall<GoodsListReqBean, RespBean<MultiPlatformGoodsListResp>>, response: Response<RespBean<MultiPlatformGoodsListResp>>) {
        // A missing body throws here, and only a null data field takes the failure path.
        if (response.body()!!.data == null) {
            presenter.view!!.showMultiGoods(false, null)
            return
        }

        presenter.view!!.showMultiGoods(true, response.body()!!.data!!.list)
    }

    override fun onFailure(call: Call<RespBean<MultiPlatformGoodsListResp>>, t: Throwable) {
        presenter.view!!.showMultiGoods(false, null)
    }
}
