/*
 * Fills each cell of a RecyclerView icon grid from a SetBean.Item through the base multi-type
 * adapter's convert, which the base calls once for each bound row.
 */
package com.welsatra.card.vip.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.bean.SetBean;
import com.welsatra.card.vip.utils.UrlHelper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import lib.image.loader.ImageLoader;

/**
 * One page of the home icon grid: each entry's icon and title.
 */
public class HomeIconAdapter extends MultiItemTypeAdapter<SetBean.Item> {

    public HomeIconAdapter(Context context, @LayoutRes int layoutId, List<SetBean.Item> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SetBean.Item item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView icon = holder.getView(R.id.iv_icon);
        // A missing image url goes to the loader as null instead of through normalize.
        ImageLoader.with(mContext).load(item.getImg() == null ? null : UrlHelper.Companion.normalize(item.getImg())).into(icon);
    }
}
