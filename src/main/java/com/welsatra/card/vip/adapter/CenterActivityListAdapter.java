/*
 * Binds banner entries into a RecyclerView list through the base multi-type adapter. convert fills
 * each row from its entry, and setItemListener turns the base adapter's row clicks into plain
 * positions for the page.
 */
package com.welsatra.card.vip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.bean.BannerBean;
import com.welsatra.card.vip.utils.UrlHelper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import lib.image.loader.ImageLoader;

/**
 * A list of home banner entries (image and title) in the given item layout; taps go to the item
 * listener by position.
 */
public class CenterActivityListAdapter extends MultiItemTypeAdapter<BannerBean> {

    public interface ItemListener {
        void onItemClick(int position);
    }

    public CenterActivityListAdapter(Context context, @LayoutRes int layoutId, List<BannerBean> datas) {
        super(context, layoutId, datas);
    }

    public void setItemListener(ItemListener listener) {
        // Each call replaces the base adapter's single click listener, so only the latest
        // ItemListener is told of taps.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                listener.onItemClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, BannerBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        ImageView image = holder.getView(R.id.iv_img);
        // A missing image goes to the loader as null instead of through normalize, which only ever
        // sees non-null urls.
        ImageLoader.with(mContext).load(bean.getImg() == null ? null : UrlHelper.Companion.normalize(bean.getImg())).into(image);
    }
}
