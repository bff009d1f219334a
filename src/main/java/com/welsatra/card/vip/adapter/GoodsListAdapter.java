/*
 * Feeds a RecyclerView with goods rows and lets an AdStrategy take over any position it claims.
 * Choosing the type, creating the holder and binding each ask the strategy first, then fall back
 * to goods rows or empty placeholders. The strategy is attached to the RecyclerView by whichever
 * comes last, setStrategy or onAttachedToRecyclerView. Row taps reach every registered callback
 * with the goods item, after the tap position is shifted past any wrapper headers.
 */
package com.welsatra.card.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.ads.AdStrategy;
import com.welsatra.card.vip.bean.MultiPlatformGoods;
import com.welsatra.card.vip.utils.UrlHelper;
import com.welsatra.card.vip.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import lib.image.loader.ImageLoader;

/**
 * The goods feed: one row per goods item (image, name, price, sold count); rows of type 2 are
 * native ad placeholders, which the ad strategy fills (empty rows without one). When the adapter is shown through a header wrapper,
 * tap positions are counted past the wrapper's headers.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public enum ListStyle {
        VERTICAL
    }

    public interface GoodsClickCallback {
        void onGoodsClick(MultiPlatformGoods goods);
    }

    static final int TYPE_GOODS = 0;
    static final int TYPE_AD_PLACEHOLDER = 2;

    private final Context context;
    private final List<MultiPlatformGoods> goodsList;
    private final ListStyle style;
    /**
     * Several callbacks may be registered, and each is told of every tap in the order it was
     * added.
     */
    private final List<GoodsClickCallback> clickCallbacks = new ArrayList<>();
    /**
     * Set only when this adapter is shown inside the wrapper; its header count offsets tap
     * positions.
     */
    private MyHeaderAndFooterWrapper wrapper;
    private AdStrategy strategy;
    private RecyclerView recyclerView;

    public GoodsListAdapter(Context context, List<MultiPlatformGoods> goodsList, ListStyle style) {
        this.context = context;
        this.goodsList = goodsList;
        this.style = style;
    }

    public void setWrapperAdapter(MyHeaderAndFooterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void addOnItemClickListener(GoodsClickCallback callback) {
        clickCallbacks.add(callback);
    }

    public void setStrategy(AdStrategy strategy) {
        this.strategy = strategy;
        // If the list is already attached, the strategy is hooked up now; otherwise
        // onAttachedToRecyclerView does it later.
        if (recyclerView != null) {
            strategy.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (strategy != null) {
            strategy.attachToRecyclerView(recyclerView);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it change what the adapter
     * shows.
     */
    public List<MultiPlatformGoods> getGoods() {
        return goodsList;
    }

    @Override
    public int getItemViewType(int position) {
        if (strategy != null && strategy.hasAdAt(position)) {
            return strategy.getItemViewType(position);
        }
        return goodsList.get(position).getType() == TYPE_AD_PLACEHOLDER ? TYPE_AD_PLACEHOLDER : TYPE_GOODS;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A strategy that builds a holder for this type wins. null means the type is one of this
        // adapter's own.
        BaseViewHolder adHolder = strategy == null ? null : strategy.createViewHolder(parent, viewType);
        if (adHolder != null) {
            return adHolder;
        }
        if (viewType == TYPE_AD_PLACEHOLDER) {
            FrameLayout container = new FrameLayout(parent.getContext());
            // Full row width, with a height that follows whatever is later put inside.
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(container);
        }
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_goods_vertical, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition counts in the outer adapter, so wrapper headers are subtracted.
            // Example: with 2 headers, a tap at adapter position 5 is goods item 3. A tap with no
            // position gives -1 minus the headers, fails the range check and is dropped.
            int position = holder.getAdapterPosition() - (wrapper == null ? 0 : wrapper.getHeadersCount());
            if (position >= 0 && position < goodsList.size()) {
                for (GoodsClickCallback callback : clickCallbacks) {
                    callback.onGoodsClick(goodsList.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // onBindAd returning true means the strategy has bound the row itself.
        if (strategy != null && strategy.onBindAd(this, holder, position)) {
            return;
        }
        if (getItemViewType(position) == TYPE_AD_PLACEHOLDER) {
            return;
        }
        MultiPlatformGoods goods = goodsList.get(position);
        holder.setText(R.id.tv_goods_name, goods.getGoodsName());
        // A missing price or sold count leaves its field blank. Example: a price of 19.9 shows as
        // ¥19.9.
        holder.setText(R.id.tv_price, goods.getDiscountPrice() == null ? "" : "¥" + goods.getDiscountPrice());
        holder.setText(R.id.tv_sales, goods.getSalesCount() == null ? "" : "已售" + goods.getSalesCount() + "件");
        List<String> images = goods.getBannerImages();
        ImageView image = holder.getView(R.id.iv_goods);
        // Only the first banner image is shown; a goods item with no images loads null.
        ImageLoader.with(context).load(images == null || images.isEmpty() ? null : UrlHelper.Companion.normalize(images.get(0))).into(image);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
