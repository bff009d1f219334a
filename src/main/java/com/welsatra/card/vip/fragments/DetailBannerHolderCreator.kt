package com.welsatra.card.vip.fragments

import com.zhouwei.mzbanner.a.a_2
import com.zhouwei.mzbanner.a.b_2

internal object DetailBannerHolderCreator : a_2<b_2<*>> {

    /**
     * Each call returns a new holder built with false; bindGoods builds its holders with true.
     */
    override fun a() = IGoodsDetailsFragment.DetailBannerHolder(false)
}
