/*
 * Handles one page of the goods list by unwrapping each entry into its inner goods item, tagged
 * with the entry's type, and handing the list to the view with the refresh flag. On success it
 * also advances the presenter's pageNo and stores the returned context, and the next non-refresh
 * request sends both back.
 */
package com.welsatra.card.vip.home

import com.welsatra.card.vip.bean.MultiPlatformGoods
import com.welsatra.card.vip.bean.MultiPlatformGoodsListRespV2
import com.welsatra.card.vip.net.bean.GoodsListReqBean
import com.welsatra.card.vip.net.bean.RespBean
import framework.network.http.client.call.adapter.ApiCall
import framework.network.http.client.call.adapter.ApiCallback
import retrofit2.Call
import retrofit2.Response

class GoodsListV2Callback(private val presenter: HomePresenter, private val refresh: Boolean) : ApiCallback<GoodsListReqBean, RespBean<MultiPlatformGoodsListRespV2>> {
    override fun onSuccess(call: ApiCall<GoodsListReqBean, RespBean<MultiPlatformGoodsListRespV2>>, response: Response<RespBean<MultiPlatformGoodsListRespV2>>) {
        val result = response.body()?.data?.list
        if (null == result) {
            presenter.view!!.onGoodsLoaded(false, null, refresh)
            return
        }
        val data = result.mapTo(ArrayList<MultiPlatformGoods>()) {
            it.data.apply {
                type = it.type
            }
        }
        presenter.view!!.onGoodsLoaded(true, data, refresh)
        // This runs only when the list is non-null, so after a failure the same page number is
        // requested again.
        presenter.pageNo ++
        presenter.context = response.body()?.data?.context
    }

    override fun onFailure(call: Call<RespBean<MultiPlatformGoodsListRespV2>>, t: Throwable) {
        presenter.view!!.onGoodsLoaded(false, null, refresh)
    }

}
