/*
 * Wraps another adapter and lays out its positions as headers first, then the inner rows, then
 * footers. Each header and footer gets its own view type from its key in a sparse array, and
 * onCreateViewHolder turns that key back into the stored view. Inner positions are shifted by the
 * header count before they reach the inner adapter. In grid and staggered layouts, the span lookup
 * and layout params make header and footer rows full width.
 */
package com.welsatra.card.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Shows header views above and footer views below an inner adapter's rows; headers and footers
 * take a whole row in grid and staggered layouts. Changes of the inner rows are told to the
 * wrapper.
 */
public class MyHeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types are 100000 plus the header's index and footer types are 200000 plus the
     * footer's index, so the first header is 100000 and the second is 100001. The inner adapter's
     * own view types must not fall in these ranges.
     */
    private static final int BASE_HEADER = 100000;
    private static final int BASE_FOOTER = 200000;

    private final SparseArrayCompat<View> headers = new SparseArrayCompat<>();
    private final SparseArrayCompat<View> footers = new SparseArrayCompat<>();
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;

    @SuppressWarnings("rawtypes")
    public MyHeaderAndFooterWrapper(RecyclerView.Adapter inner) {
        this.inner = inner;
    }

    public void addHeaderView(View view) {
        // The key is taken before the put, so headers are numbered in the order they are added and
        // keyAt(position) finds them by position.
        headers.put(headers.size() + BASE_HEADER, view);
    }

    public void addFootView(View view) {
        footers.put(footers.size() + BASE_FOOTER, view);
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public int getFootersCount() {
        return footers.size();
    }

    private int getRealItemCount() {
        return inner.getItemCount();
    }

    private boolean isHeaderOrFooter(int position) {
        // Example: with 1 header, 10 inner rows and 1 footer, positions 0 and 11 are fixed rows
        // and 1 to 10 belong to the inner adapter.
        return position < getHeadersCount() || position >= getHeadersCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            return headers.keyAt(position);
        }
        if (position >= getHeadersCount() + getRealItemCount()) {
            // In that example, position 11 is footer index 0, so its type is 200000.
            return footers.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        return inner.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Looks the type up among the headers, and among the footers if no header has it. null
        // means the type belongs to the inner adapter.
        View fixed = headers.get(viewType, footers.get(viewType));
        if (fixed != null) {
            // A view can have only one parent, so a view still held by an earlier parent is
            // detached before it is handed out again.
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            if (parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                fixed.setLayoutParams(lp);
            }
            // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(fixed) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views come ready-made, so only inner rows are passed on, at their
        // inner position.
        if (!isHeaderOrFooter(position)) {
            inner.onBindViewHolder(holder, position - getHeadersCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // The existing lookup is kept and still decides spans for inner rows, while headers
            // and footers take every span.
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderOrFooter(position) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered layouts also get full span here, for fixed views whose layout params were not
        // replaced in onCreateViewHolder.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isHeaderOrFooter(holder.getLayoutPosition())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
