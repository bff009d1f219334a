/*
 * Opens the tapped centre-nav goods through GoodsItemClickListener.open, the same path feed items
 * take, finding the item by its adapter position in the list given at construction.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * A tap on a goods item of the centre nav: opened as a feed item is.
 */
class MultiGoodsClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    private final HomeFirstSubFragment fragment;
    /**
     * Must hold the goods in the same order as the adapter's rows, since click positions index
     * straight into it.
     */
    private final List<MultiPlatformGoods> goods;

    MultiGoodsClickListener(HomeFirstSubFragment fragment, List<MultiPlatformGoods> goods) {
        this.fragment = fragment;
        this.goods = goods;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        GoodsItemClickListener.open(fragment, goods.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
