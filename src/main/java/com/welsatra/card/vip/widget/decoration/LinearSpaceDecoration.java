/*
 * Gives every item of a RecyclerView the same left, top, right and bottom offsets, then adds first
 * before adapter position 0 and last after the final position. The side that gets the extra space
 * follows the layout manager: left and right for a horizontal LinearLayoutManager, top and bottom
 * for anything else, including a vertical list or a layout manager that is not a
 * LinearLayoutManager.
 */
package com.welsatra.card.vip.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each item of a linear list, plus extra space before the first item and after the
 * last one (left/right in a horizontal list, top/bottom in a vertical one).
 */
public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int first;
    private final int last;

    public LinearSpaceDecoration(int left, int top, int right, int bottom, int first, int last) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.first = first;
        this.last = last;
    }

    /** space below each item. */
    public LinearSpaceDecoration(int space) {
        this(0, 0, 0, space, 0, 0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // set overwrites all four sides, so the additions below start from the base values
        // whatever the rect held before.
        outRect.set(left, top, right, bottom);
        int position = parent.getChildAdapterPosition(view);
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (position == 0) {
            if (horizontal) {
                outRect.left += first;
            } else {
                outRect.top += first;
            }
        }
        // A one-item list matches both checks: with first 16 and last 24 in a vertical list, item
        // 0 gets top + 16 and bottom + 24.
        if (position == state.getItemCount() - 1) {
            if (horizontal) {
                outRect.right += last;
            } else {
                outRect.bottom += last;
            }
        }
    }
}
