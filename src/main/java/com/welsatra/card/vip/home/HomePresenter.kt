/*
 * Builds goods-list and home-data requests against ShoppingApi and enqueues them with callbacks
 * that report to the HomeFirstSubFragment view. requestGoodsList is the paged path: a refresh
 * sends page 1 with an empty context, and later pages reuse the pageNo and context that
 * GoodsListV2Callback stored after the previous success. A next-page call made before that
 * callback runs therefore repeats the same page.
 */
package com.welsatra.card.vip.home

import com.welsatra.card.vip.fragments.HomeFirstSubFragment
import com.welsatra.card.vip.net.ApiClient
import com.welsatra.card.vip.api.ShoppingApi
import com.welsatra.card.vip.net.bean.GoodsListReqBean
import com.ralradex.analytics.event.EventReportor

class HomePresenter(view:HomeFirstSubFragment) : BasePresenter<HomeFirstSubFragment>(view){

    private val api: ShoppingApi
    init {
        api = ApiClient.getInstance().create(ShoppingApi::class.java)
    }

    override fun requestGoodsList(refresh: Boolean, tabId: String, sortbyorder: String, hasCoupon: Boolean, index: Int) {
        EventReportor.reportGoodsListRequest(tabId)
        val reqBean = GoodsListReqBean()
        if (refresh) {
            reqBean.context = ""
            reqBean.pageNo = 1
            // Reset here so that the callback's increment makes the next request page 2.
            pageNo = 1
        }else {
            reqBean.pageNo = pageNo
            reqBean.context = context
        }

        reqBean.pageSize = 20
        reqBean.sort = sortbyorder
        reqBean.tabId = tabId
        reqBean.hasCoupon = hasCoupon
        // The refresh flag is what the callback passes on as isFirst.
        api.getGoodsListV2(reqBean).enqueue(GoodsListV2Callback(this, refresh))
    }


    /** 请求主页数据
     */
    fun loadHomeData() {
        api.getHomeData().enqueue(HomeDataCallback(this))
    }

    /**  请求商品列表
     */
    fun loadGoodsList(refresh: Boolean, tabId: String, pageSize: Int) {
        EventReportor.reportGoodsListRequest(tabId)
        val reqBean = GoodsListReqBean()
        if (refresh)
            reqBean.pageNo = 1
        else
            reqBean.pageNo = pageNo
        // No context is sent, and GoodsListCallback never advances pageNo.
        reqBean.pageSize = pageSize
        reqBean.tabId = tabId
        api.getGoodsList(reqBean).enqueue(GoodsListCallback(this))
    }
}
