/*
 * Sets item offsets for a staggered grid. An item in span 0 gets edgeLeft on its left and half of
 * columnGap on its right, while an item in any other span gets half the gap on its left and
 * edgeRight on its right. Every spaced item gets rowGap below it. Views whose layout params are
 * not StaggeredGridLayoutManager ones count as span 0, and positions the optional filter rejects
 * get no offsets.
 */
package com.welsatra.card.vip.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of a 2-column staggered list: a gap between the columns and below each item, and the
 * outer edges. Only positions the filter accepts are spaced.
 */
public class StaggeredSpaceDecoration extends RecyclerView.ItemDecoration {

    public interface SpacingFilter {
        boolean accept(int position);
    }

    private final int columnGap;
    private final int rowGap;
    private final int edgeLeft;
    private final int edgeRight;
    /**
     * Null spaces every view that has an adapter position.
     */
    private SpacingFilter filter;

    public StaggeredSpaceDecoration(int columnGap, int rowGap, int edgeLeft, int edgeRight) {
        this.columnGap = columnGap;
        this.rowGap = rowGap;
        this.edgeLeft = edgeLeft;
        this.edgeRight = edgeRight;
    }

    public void setSpacingFilter(SpacingFilter filter) {
        this.filter = filter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || (filter != null && !filter.accept(position))) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean firstColumn = !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)
                || ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0;
        // The two halves meet to form the gap: columnGap 10 gives 5 + 5, and because columnGap / 2
        // rounds down, 11 also gives 5 + 5.
        outRect.left = firstColumn ? edgeLeft : columnGap / 2;
        outRect.right = firstColumn ? columnGap / 2 : edgeRight;
        outRect.top = 0;
        outRect.bottom = rowGap;
    }
}
