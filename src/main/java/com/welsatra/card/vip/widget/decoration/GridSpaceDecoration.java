/*
 * Gives every item the same four offsets regardless of position. Between two neighbours the gap is
 * one item's right plus the next one's left, while an outer edge gets only one side.
 */
package com.welsatra.card.vip.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space around every grid item: left, top, right and bottom.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public GridSpaceDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** horizontal space left of each item, vertical space below it. */
    public GridSpaceDecoration(int horizontal, int vertical) {
        // With (8, 12), each item gets 8 px on the left and 12 px below, and none on top or right,
        // so the first column starts 8 px in.
        this(horizontal, 0, 0, vertical);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applies to every item alike, with no check of column or position.
        outRect.set(left, top, right, bottom);
    }
}
