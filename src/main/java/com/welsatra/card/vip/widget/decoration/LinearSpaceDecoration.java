package com.welsatra.card.vip.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the rows of a list: the sides on every row, the start on the first, the end on the
 * last and the gap between rows.
 */
public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int space;
    private final int orientation;

    public LinearSpaceDecoration(int left, int top, int right, int bottom, int space, int orientation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.space = space;
        this.orientation = orientation;
    }

    /** Only the gap between the rows of a vertical list. */
    public LinearSpaceDecoration(int space) {
        this(0, 0, 0, 0, space, RecyclerView.VERTICAL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = parent.getAdapter() == null ? -1 : parent.getAdapter().getItemCount() - 1;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(left, position == 0 ? top : space, right, position == last ? bottom : 0);
        } else {
            outRect.set(position == 0 ? left : space, top, position == last ? right : 0, bottom);
        }
    }
}
