/*
 * Shows native ads inside the placeholder entries of goodsList, the ones whose type is 2, and
 * caches one AutoChangeNativeAdView per placeholder position. Three paths share the state.
 * onBindAd records the bound position through hasAdAt and creates, refreshes or reattaches views.
 * An adapter data observer drops cached views whose entry is no longer a placeholder and preloads
 * a placeholder after data changes. A scroll listener records the scroll state and the net
 * direction. When scrolling stops, refreshAdIfNeeded searches forward or backward from the last
 * bound position and refreshes or creates that placeholder's ad. Without attachToRecyclerView,
 * scrollState stays 0, so the fling check never applies and no idle refresh happens.
 */
package com.welsatra.card.vip.ads

import ad.event.AdEventManager
import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.welsatra.card.vip.adapter.GoodsListAdapter
import com.welsatra.card.vip.bean.MultiPlatformGoods
import com.welsatra.card.vip.config.AdConfig
import com.welsatra.card.vip.widget.BaseViewHolder
import com.welsatra.card.vip.widget.view.AutoChangeNativeAdView
import com.ralradex.base.common.log.Logger2
import java.util.LinkedList

/**
 * 占位广告信息流策略
 */
@Suppress("unused")
class PlaceholderAdStrategy(
        context: Context,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        private val goodsList: List<MultiPlatformGoods>,
        private val adStyle: AdConfig.AdStyle
) : AdStrategy {
    // 最近一次判断的条目位置
    private var currentPosition: Int = 0
    // 标记当前条目list的scroll状态
    private var scrollState: Int = 0
    // 标记滚动停止以后是前向查找还是后向查找
    private var searchForward: Boolean = true
    //缓存已创建的广告视图，key为占位view的位置
    protected val adViews = SparseArray<AutoChangeNativeAdView>()
    private val placeholderType = 8224 // 占位广告条目的viewType
    /**
     * Cap on cached ad views, enforced in createAndLoadAd.
     */
    private var maxViews = 10

    init {
        // 添加一个 AdapterDataObserver 来监听列表数据变化
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            /**
             * 当列表中的数据完全变更时调用。
             * 例如, 调用notifyDataSet函数
             */
            override fun onChanged() {
                // The collected indexes are only logged. The same pass removes cached views whose
                // index is no longer a placeholder; cached keys at or beyond the new list size are
                // not visited.
                val list = LinkedList<Int>()
                getGoods().forEachIndexed { index, goods ->
                    if (goods.type == 2) {
                        list.add(index)
                    }
                    if (goods.type != 2 && adViews[index] != null) {
                        adViews.remove(index)
                    }
                }
                Logger2.debug("PlaceHolderAdStrategy", "dataList onChanged $list")
                // 数据不为空时刷新广告
                if(getGoods().isNotEmpty()) {
                    // Preloads the first placeholder in the current search direction starting from
                    // index 0; with a backward search, only index 0 itself is checked.
                    refreshAdIfNeeded(context, 0)
                }
            }

            /**
             * 当有新的 item 被插入到列表中时调用。
             * 例如, 调用notifyItemInserted函数
             *
             * @param positionStart 开始插入的位置
             * @param itemCount 取决于 [notifyItemRangeInserted] 传入的第二个参数大小
             */
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // This scan from positionStart to the end of the list only feeds the log line.
                val list = LinkedList<Int>()
                for (i in positionStart until getGoods().size) {
                    if (getGoods()[i].type == 2) {
                        list.add(i)
                    }
                }
                Logger2.debug("PlaceHolderAdStrategy", "dataList onItemRangeInserted $list")
                // After the base call, the refresh searches from the first inserted index, so a
                // placeholder in the new range (or before it, when searching backward) gets its ad
                // loaded early.
                super.onItemRangeInserted(positionStart, itemCount)
                // 在数据插入后刷新广告
                refreshAdIfNeeded(context, positionStart)
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        return placeholderType
    }

    // 判断指定位置的项是否为占位广告
    override fun hasAdAt(position: Int): Boolean {
        // As a side effect, the position becomes the start point for the idle-scroll refresh; it
        // must be a valid index of goodsList.
        currentPosition = position
        return goodsList[position].type == 2
    }

    // 查找下一个占位 item 的位置
    private fun findNextPlaceholder(startIndex: Int): Int {
        for (i in startIndex until goodsList.size) {
            if (goodsList[i].type == 2) {
                return i
            }
        }
        // -1 means there is no placeholder at or after startIndex, and refreshAdIfNeeded stops on
        // it.
        return -1
    }

    // 查找上一个占位 item 的位置
    private fun findPreviousPlaceholder(startIndex: Int): Int {
        for (i in startIndex downTo 0) {
            if (goodsList[i].type == 2) {
                return i
            }
        }
        return -1
    }

    /**
     * 创建广告视图并加载广告。
     *
     * 此方法负责设置广告视图，开始加载广告，并将视图添加到缓存中。
     */
    private fun createAndLoadAd(context: Context, position: Int): AutoChangeNativeAdView {
        Logger2.debug("PlaceHolderAdStrategy", "createAndLoadAdForPosition $position")
        val nativeAdView = AutoChangeNativeAdView(context)
        // entryId keys both the ad load and the entranceSources entry that maps it to the entry
        // name.
        val entryId = goodsList[position].adEntryId
        nativeAdView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        AdEventManager.entranceSources[entryId] = goodsList[position].adEntryName
        nativeAdView.loadAd(adStyle.style, entryId, null)

        // 如果缓存大小超过最大值，删除最早的视图
        if (adViews.size() >= maxViews) {
            // Eviction runs before the put, so at most maxViews views stay cached. removeAt(0)
            // drops the smallest position key, e.g. with keys {2, 9, 15} it loses 2 even when the
            // new position is lower than 2.
            adViews.removeAt(0) // 移除第一个视图
        }
        // 添加视图到缓存中
        adViews.put(position, nativeAdView)
        return nativeAdView
    }

    // 绑定广告数据并显示广告
    override fun onBindAd(adapter: GoodsListAdapter, holder: BaseViewHolder, position: Int): Boolean {
        if (!hasAdAt(position)) return false

        val view = holder.itemView

        // Only the FrameLayout built by createViewHolder passes this check; any other item view is
        // reported as handled without binding.
        if(view !is ViewGroup)return true

        val container = view
        // The container is cleared on every bind, so a recycled holder never keeps another
        // position's ad.
        container.removeAllViews()
        Logger2.debug("PlaceHolderAdStrategy", " onBindAd | position : $position | state : $scrollState")
        // 尝试从缓存中获取广告视图
        var nativeAdView = adViews[position]
        val data = goodsList[position]
        // SCROLL_STATE_SETTLING is the fling phase. During it no view is created and no refresh
        // runs, though a cached view is still reattached below.
        val slideState = scrollState == RecyclerView.SCROLL_STATE_SETTLING
        // 需要判断广告是否允许创建
        if(!slideState && nativeAdView == null && !ad.style.AdConfig.isBlocked()) {
            Logger2.debug("PlaceHolderAdStrategy", " create | position : $position | state : $scrollState")
            // 不能直接获取时初始化广告视图并绑定数据
            val adEntryId = data.adEntryId
            AdEventManager.track("native", adEntryId)
            nativeAdView = createAndLoadAd(container.context, position)
        }else if (nativeAdView != null) {
            val hasShown = nativeAdView.hasShown()
            val canRefresh = nativeAdView.canRefresh()
            // The event is tracked for a first show, or for a refreshable view while not flinging.
            if (!hasShown || (canRefresh && !slideState)) {
                AdEventManager.track("native", data.adEntryId)
            }
            Logger2.debug("PlaceHolderAdStrategy", " showOrRefresh | isFirstShow : ${!hasShown} | canRefresh(不含广告没加载情况) : $canRefresh | position : $position | state : $scrollState")
            if (!slideState) {
                nativeAdView.showOrRefresh(adStyle.style, data.adEntryId)
            }
        }
        // The view is moved out of whichever holder last held it, since a view can have only one
        // parent.
        if(nativeAdView != null) {
            (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
            container.addView(nativeAdView)
            nativeAdView.setHasBind(true)
        }
        return true
    }

    override fun adjustPosition(position: Int): Int {
        // Placeholders are entries of goodsList itself, so no position offset applies and no ads
        // are counted before a position.
        return 0
    }

    override fun countAdsBefore(position: Int): Int {
        return 0
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView) {
        // 监听 RecyclerView 的滚动事件
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Net vertical scroll since the last idle state; a positive sum means the list moved
            // toward later items.
            private var scrollOffset = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // For example, dy of +30 then -50 gives -20, so the next search runs backward
                    // from the last bound position.
                    searchForward = scrollOffset >= 0
                    // 滚动停止时检查是否需要刷新广告
                    scrollOffset = 0
                    refreshAdIfNeeded(recyclerView.context, currentPosition)
                }
            }
        })
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {
        if(placeholderType != viewType) return null
        // A bare FrameLayout is enough, because onBindAd fills it with the ad view.
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return BaseViewHolder(container)
    }

    // 从指定位置查找占位条目，刷新或创建其广告
    private fun refreshAdIfNeeded(context: Context, position: Int) {
        // Guards against positions past the end, such as a currentPosition left over after the
        // list shrank.
        if(position >= goodsList.size) return
        val targetPosition = if (searchForward) findNextPlaceholder(position) else findPreviousPlaceholder(position)

        if (targetPosition == -1) return // 没有找到需要优先更新的placeholder

        val data = goodsList[targetPosition]
        val adView = adViews[targetPosition]

        if (adView != null) {
            // 尝试刷新或重新绑定广告
            Logger2.info("PlaceHolderAdStrategy", "tryToRefresh | canRefresh(不含广告没加载情况) : ${adView.canRefresh()} | position : $targetPosition | state : $scrollState")
            // An existing view is refreshed regardless of the block state; only creation checks
            // ad.style.AdConfig.isBlocked().
            adView.showOrRefresh(adStyle.style, data.adEntryId)
        } else if (adViews[targetPosition] == null && !ad.style.AdConfig.isBlocked()){
            createAndLoadAd(context, targetPosition)
        }
    }

    /**
     * Returns the list held by this strategy, the same reference the observer reads.
     */
    fun getGoods() = goodsList
}
