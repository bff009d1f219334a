/*
 * Defines how ads are placed among GoodsListAdapter rows. Implementations say which positions hold
 * ads and how many ads come before a position, so data indices can be offset. They also create and
 * bind ad view holders, with onBindAd returning a Boolean, and receive the RecyclerView once
 * attached.
 */
package com.welsatra.card.vip.ads

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsatra.card.vip.adapter.GoodsListAdapter
import com.welsatra.card.vip.widget.BaseViewHolder

interface AdStrategy {
    /**
     * 是否是广告位置
     */
    fun hasAdAt(position: Int): Boolean

    /**
     * 获取广告viewType
     */
    fun getItemViewType(position: Int): Int

    /**
     * 位置之前的广告数
     */
    fun countAdsBefore(position: Int): Int

    /**
     * 获取广告偏移量
     */
    fun adjustPosition(position: Int): Int

    /**
     * 创建广告ViewHolder
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder?

    /**
     * 绑定广告ViewHolder
     */
    fun onBindAd(adapter: GoodsListAdapter, holder: BaseViewHolder, position: Int): Boolean

    /**
     * RecyclerView 绑定后回调。
     */
    fun attachToRecyclerView(recyclerView: RecyclerView)
}
