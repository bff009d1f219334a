/*
 * Handles banner taps on the shopping page: the fragment processes the click, then two analytics
 * reports are sent.
 */
package com.welsatra.card.vip.fragments

import com.welsatra.card.vip.adapter.ImageAdapter
import com.welsatra.card.vip.ads2.UserManager
import com.welsatra.card.vip.bean.BannerBean
import com.ralradex.analytics.EventParam
import com.ralradex.analytics.event.EventReportor
import com.ralradex.analytics.event.NewEventReportor

internal class ShoppingBannerListener(private val fragment: ShoppingRightFragment) :
    ImageAdapter.BannerClickCallback {

    override fun onBannerClick(bean: BannerBean, position: Int) {
        // The tapped bean is not passed along; the fragment looks up the banner in its bannerList
        // by position, so that list must match the adapter's order.
        fragment.handleBannerClick(fragment.bannerList, position)

        // banner_id is 1-based, so position 0 is reported as "1".
        EventReportor.report(
            "shop_page_2_banner",
            "client://shop_privilege_view/",
            EventParam("banner_id", (position + 1).toString())
        )

        NewEventReportor.reportBannerClick(
            bean.context,
            UserManager.getInstance().getUserType()
        )
    }
}
