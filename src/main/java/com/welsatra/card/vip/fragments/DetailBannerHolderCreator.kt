/*
 * Creates banner view holders for an MZBannerView, each built as DetailBannerHolder with its flag
 * set to false.
 */
package com.welsatra.card.vip.fragments

import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder

internal object DetailBannerHolderCreator : MZHolderCreator<MZViewHolder<*>> {

    override fun createViewHolder() = IGoodsDetailsFragment.DetailBannerHolder(false)
}
