/*
 * Reports a goods click from GoodsListAdapter, sending the goods' context and the current user
 * type to NewEventReportor.
 */
package com.welsatra.card.vip.fragments

import com.welsatra.card.vip.adapter.GoodsListAdapter
import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.bean.MultiPlatformGoods
import com.ralradex.analytics.event.NewEventReportor

internal object GoodsClickReporter : GoodsListAdapter.GoodsClickCallback {

    /**
     * A null goods still produces a report, with a null context.
     */
    override fun onGoodsClick(goods: MultiPlatformGoods?) {
        NewEventReportor.reportGoodsClick(
            goods?.context,
            UserManager.getInstance().getUserType()
        )
    }
}
