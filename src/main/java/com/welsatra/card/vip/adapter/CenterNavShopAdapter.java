/*
 * Holds the centre nav goods for a RecyclerView. Being abstract, it leaves convert to each page's
 * subclass, which binds a goods row into the given item layout.
 */
package com.welsatra.card.vip.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The goods of the home centre nav, in the given item layout; the page fills in the rows.
 */
public abstract class CenterNavShopAdapter extends MultiItemTypeAdapter<MultiPlatformGoods> {

    public CenterNavShopAdapter(Context context, @LayoutRes int layoutId, List<MultiPlatformGoods> datas) {
        super(context, layoutId, datas);
    }
}
