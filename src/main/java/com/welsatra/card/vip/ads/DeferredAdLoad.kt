/*
 * A runnable that adds a fallback ad slot just after a given position, unless that slot falls too
 * close to the last stored one.
 */
package com.welsatra.card.vip.ads

import com.welsatra.card.vip.adapter.GoodsListAdapter

internal class DeferredAdLoad(
    private val owner: NativeAdStrategy,
    private val position: Int,
    private val adapter: GoodsListAdapter
) : Runnable {
    override fun run() {
        val pos = position + 1 //下一个广告位置
        // Example: last key 5, adInterval 4, position 7 gives pos 8, and 8 minus 5 is 3, below 4,
        // so nothing is inserted.
        if (owner.adPositions.size() > 0
            // 下一个广告位置与原广告位置距离小于间隔
            && pos - owner.adPositions.keyAt(owner.adPositions.size() - 1) < owner.adInterval
        ) {
            return
        }
        owner.adPositions.put(pos, owner.fallback)
        adapter.onAdInserted(pos)
    }
}
