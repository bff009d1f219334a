/*
 * A nested-scrolling child helper that reports pre-fling events to the parent of a
 * NestedStickerHeaderLayout, with that layout as the target.
 */
package com.welsatra.card.vip.widget;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewParentCompat;

class StickerHeaderScrollHelper extends NestedScrollingChildHelper {
    final NestedStickerHeaderLayout layout;

    StickerHeaderScrollHelper(NestedStickerHeaderLayout layout, View view) {
        super(view);
        this.layout = layout;
    }


    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Returns false when nested scrolling is off or the layout has no parent, so the fling
        // counts as not consumed.
        if (isNestedScrollingEnabled()) {
            ViewParent parent = layout.getParent();
            if (parent != null) {
                return ViewParentCompat.onNestedPreFling(parent, layout,
                        velocityX, velocityY);
            }
        }
        return false;
    }
}
