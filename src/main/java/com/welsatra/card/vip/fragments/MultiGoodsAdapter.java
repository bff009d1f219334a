/*
 * Binds each MultiPlatformGoods of the centre nav's zero-price list into a row: the goods name,
 * the normal price behind a yen sign, an emptied sales line and the first banner image.
 */
package com.welsatra.card.vip.fragments;

import android.content.Context;
import android.widget.ImageView;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.adapter.CenterNavShopAdapter;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.utils.UrlHelper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import lib.image.loader.ImageLoader;

/**
 * The centre nav's "0元购" goods: image, name and the price before the refund. The page passes the
 * same list twice.
 */
class MultiGoodsAdapter extends CenterNavShopAdapter {

    /**
     * The base adapter gets the context, the layout id and datas; datas supplies the rows that
     * convert binds.
     */
    MultiGoodsAdapter(HomeFirstSubFragment fragment, Context context, int layoutId, List<MultiPlatformGoods> datas, List<MultiPlatformGoods> goods) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MultiPlatformGoods item, int position) {
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        // A null normal price shows as an empty string, not "¥null"; a price of 9.9 shows as
        // "¥9.9".
        holder.setText(R.id.tv_price, item.getNormalPrice() == null ? "" : "¥" + item.getNormalPrice());
        // Holders are reused by the RecyclerView, so setting an empty string keeps a recycled row
        // from showing sales text left over from another item.
        holder.setText(R.id.tv_sales, "");
        List<String> images = item.getBannerImages();
        ImageView image = holder.getView(R.id.iv_goods);
        // A null or empty image list passes null to the loader instead of indexing into an empty
        // list; otherwise only the first image is used, normalised by UrlHelper.
        ImageLoader.with(mContext).load(images == null || images.isEmpty() ? null : UrlHelper.Companion.normalize(images.get(0))).into(image);
    }
}
