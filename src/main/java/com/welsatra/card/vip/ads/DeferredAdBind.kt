/*
 * A runnable that removes an ad slot from the owner's adPositions before notifying the adapter, so
 * the adapter reads the updated map.
 */
package com.welsatra.card.vip.ads

import com.welsatra.card.vip.adapter.GoodsListAdapter

/**
 * 延迟移除广告位置
 */
internal class DeferredAdBind(
    private val owner: NativeAdStrategy,
    private val position: Int,
    private val adapter: GoodsListAdapter
) : Runnable {
    override fun run() {
        owner.adPositions.remove(position)
        adapter.onAdRemoved(position)
    }
}
