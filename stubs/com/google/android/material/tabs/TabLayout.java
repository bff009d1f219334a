/*
 * Stand-in for the material components TabLayout (com.google.android.material:material). The
 * material AAR can't be added here: its generated com.google.android.material.R would clash with
 * the first commit's standalone class of that package (R$string). One tab per page of a ViewPager,
 * the current one marked; tapping a tab turns the pager to it.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {

    private ViewPager viewPager;
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            markSelected(position);
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        // Material's TabLayout gives each tab its adapter page title; this stub draws untitled
        // dots.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, lp);
        }
        // Material's TabLayout also watches the adapter for data changes and rebuilds its tabs;
        // here tabs are built only in setupWithViewPager.
        viewPager.addOnPageChangeListener(pageListener);
        markSelected(viewPager.getCurrentItem());
    }

    public int getTabCount() {
        return getChildCount();
    }

    public int getSelectedTabPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.parseColor("#FF4A4A") : Color.parseColor("#CCCCCC"));
            getChildAt(i).setBackground(dot);
            getChildAt(i).setSelected(i == position);
        }
    }
}
