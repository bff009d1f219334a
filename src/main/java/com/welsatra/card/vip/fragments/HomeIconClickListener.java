/*
 * Maps a tap inside one grid page back to the full icon list. Positions in a page's adapter start
 * at 0, so start, the page's first index, is added before openHomeItem is called.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.card.vip.bean.SetBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * A tap on an icon of a grid page (the page holds items from start on): the icon's link.
 */
class HomeIconClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    private final HomeFirstSubFragment fragment;
    private final List<SetBean.Item> items;
    private final int start;

    HomeIconClickListener(HomeFirstSubFragment fragment, List<SetBean.Item> pageItems, List<SetBean.Item> items, int start) {
        this.fragment = fragment;
        this.items = items;
        this.start = start;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Example: with 10 icons per page, page 1 has start 10, so position 3 opens items[13].
        fragment.openHomeItem(items.get(start + position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
