/*
 * Re-measures an RNAutoSizeView with its current width fixed and its height capped at the screen
 * height, then lays it out again at its existing bounds.
 */
package com.welsatra.card.vip.widget;

import android.view.View;

import com.ralradex.base.common.util.Logger2;
import com.ralradex.base.common.util.ScreenUtils;

class AutoSizeRunnable implements Runnable {
    final RNAutoSizeView view;

    AutoSizeRunnable(RNAutoSizeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            // Set before measuring, so it stays true even if measure or layout throws.
            view.autoSizeApplied = true;
            int measuredHeight = view.getMeasuredHeight();
            int parentHeight = ScreenUtils.getScreenHeight(view.getContext());
            Logger2.debug(this.getClass().getSimpleName(), "requestLayout measuredHeight " + measuredHeight + " parentHeight " + parentHeight);
            // Width uses EXACTLY and height AT_MOST. For example, on a 2000 px screen the view may
            // report any height up to 2000 px.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.AT_MOST));
            // The bounds passed are the current ones, so this call re-runs layout without moving
            // the view's own frame.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        } catch (Throwable e) {
            Logger2.error(AutoSizeRunnable.class.getSimpleName(), e);
        }
    }
}
