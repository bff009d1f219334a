/*
 * Inserts native ad items into a goods list at a minimum spacing and keeps one ad view per list
 * position. onBindAd is the entry point. For a position already in adPositions, it binds through
 * bindNativeAd, which reuses a cached AutoChangeNativeAdView or creates and loads one. For any
 * other position, loadAdIfNeeded checks the spacing and posts a DeferredAdLoad. The RecyclerView
 * used for posting is captured in createViewHolder, so no deferred task is posted until a holder
 * has been created under a RecyclerView parent. countAdsBefore and adjustPosition depend on
 * adPositions keeping its keys in ascending order, as SparseArray does.
 */
package com.welsatra.card.vip.ads

import ad.sdk.core.config.AdLoadChecker
import ad.event.AdEventManager
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsatra.card.vip.adapter.GoodsListAdapter
import com.welsatra.card.vip.config.AdConfig
import com.welsatra.card.vip.widget.BaseViewHolder
import com.welsatra.card.vip.widget.view.AutoChangeNativeAdView
import com.anxin.youxuan.R

/**
 * 一般原生广告信息流策略
 */
@Suppress("unused")
open class NativeAdStrategy(
        private val nativeEntrance: String,
        private val adStyle: AdConfig.AdStyle
) : AdStrategy {
    //保持对当前RecyclerView的引用，用于post广告任务
    private var recyclerView: RecyclerView? = null
    //缓存已创建的广告视图，key为广告在列表中的位置
    private val nativeViews = SparseArray<AutoChangeNativeAdView>()
    /**
     * Keys are list positions that hold an ad and only the keys are read; their ascending order
     * lets the scans below stop early and lets the last key stand for the latest ad.
     */
    internal val adPositions = SparseArray<Any>()
    internal val fallback = Unit
    private val adViewType = 8224 // 原生广告条目的viewType
    private var maxCacheSize = 10
    var adInterval: Int = 8
        private set

    //默认绑定具体广告view的逻辑
    open fun bindNativeAd(adapter: GoodsListAdapter, vh: BaseViewHolder, position: Int) {
        val container = vh.getView<ViewGroup>(R.id.fl_container)

        val cachedView = nativeViews[position]
        if (cachedView != null) {
            // 如果容器中还未加入这个广告视图，或者加入的不是同一个，则执行添加
            if(container.childCount <= 0 || container.getChildAt(0) != cachedView) {
                (cachedView.parent as? ViewGroup)?.removeView(cachedView)
                // A view can have only one parent, so the cached view is first detached from the
                // holder it was last shown in.
                container.removeAllViews()
                container.addView(cachedView)
            }
            AdEventManager.track("native", nativeEntrance)
            cachedView.showOrRefresh(adStyle.style, nativeEntrance)
            return
        }

        // When loading is not allowed right now, binding is retried through a posted task; if no
        // RecyclerView has been captured yet, nothing is posted.
        if(!AdLoadChecker.canLoad(adStyle.style)) {
            //延迟绑定广告
            recyclerView?.post(DeferredAdBind(this, position, adapter))
            return
        }
        // 如果没有缓存，则创建并加载新的广告
        val nativeAdView = AutoChangeNativeAdView(vh.itemView.context)
        nativeViews.put(position, nativeAdView)
        // The cache is capped at maxCacheSize, and removeAt(0) drops the entry with the smallest
        // position key, not the oldest one.
        if (nativeViews.size() > maxCacheSize) {
            nativeViews.removeAt(0)
        }
        container.addView(nativeAdView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        nativeAdView.loadAd(adStyle.style, nativeEntrance, KeepLastChildCallback(container))
    }

    override fun getItemViewType(position: Int): Int {
        // The same type is returned for every position; createViewHolder inflates the ad layout
        // only for this value.
        return adViewType
    }

    override fun hasAdAt(position: Int): Boolean {
        return adPositions[position] != null
    }

    //计算在指定位置之前的广告数量
    override fun countAdsBefore(position: Int): Int {
        var count = 0
        // The scan stops at the first key not below position; with keys {3, 8}, position 5 gives 1
        // and position 9 gives 2.
        for (i in 0 until adPositions.size()) {
            if (adPositions.keyAt(i) < position) {
                count++
            } else {
                break
            }
        }
        return count
    }

    //跳过广告判断的逻辑，由子类重写
    open fun shouldSkipAd(adapter: GoodsListAdapter, holder: BaseViewHolder, position: Int): Boolean {
        return false
    }

    //当前位置没有广告时，按间隔判断是否加载广告
    fun loadAdIfNeeded(adapter: GoodsListAdapter, holder: BaseViewHolder, position: Int) {
        if(shouldSkipAd(adapter, holder, position)) {
            return
        }
        // At least adInterval items must follow the last ad: with the last ad at 4 and an interval
        // of 8, position 10 is skipped (10 - 4 = 6) and 12 passes; positions before the last ad
        // give a negative gap and are skipped too.
        if (adPositions.size() > 0) {
            val lastAdPosition = adPositions.keyAt(adPositions.size() - 1)
            if (position - lastAdPosition < adInterval) {
                return
            }
        }
        AdEventManager.track("native", nativeEntrance)
        if(AdLoadChecker.canLoad(adStyle.style)) {
            recyclerView?.post(DeferredAdLoad(this, position, adapter))
        }
    }

    //绑定广告的入口方法
    final override fun onBindAd(adapter: GoodsListAdapter, holder: BaseViewHolder, position: Int): Boolean {
        // Returns true only when the position is bound as an ad; otherwise it may just schedule a
        // load for later.
        if (!hasAdAt(position)) {
            loadAdIfNeeded(adapter, holder, position)
            return false
        }

        bindNativeAd(adapter, holder, position)
        return true
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {
        // The first RecyclerView parent seen is kept for posting deferred tasks, since
        // attachToRecyclerView stores nothing.
        if(recyclerView == null && parent is RecyclerView) {
            recyclerView = parent
        }
        if (adViewType != viewType) {
            return null
        }
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_native_ad, parent, false)
        return BaseViewHolder(view)
    }

    override fun adjustPosition(position: Int): Int {
        return findAdjustedPosition(position, 0)
    }

    //递归计算调整后的位置
    private fun findAdjustedPosition(position: Int, ads: Int): Int {
        // Iterates to a fixed point: with ads at {3, 8}, adjustPosition(5) counts ads before 4
        // (1), then ads before 5 (1), and returns that count, 1. The count never decreases between
        // calls and cannot exceed adPositions.size(), so the recursion ends.
        val count = countAdsBefore(position - 1 + ads)
        return if (count != ads) {
            findAdjustedPosition(position, count)
        } else {
            count
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView) {
    }
}
