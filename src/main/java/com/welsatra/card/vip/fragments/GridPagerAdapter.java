/*
 * Pages the home icon grid for a ViewPager. The adapter only works out each page's range of items;
 * the fragment's createGridPage builds the page view, and destroyItem removes it again.
 */
package com.welsatra.card.vip.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welsatra.card.vip.bean.SetBean;

import java.util.List;

/**
 * The home icon grid's pages, PAGE_SIZE icons (two rows of five) each.
 */
class GridPagerAdapter extends PagerAdapter {

    static final int PAGE_SIZE = 10;

    private final HomeFirstSubFragment fragment;
    private final List<SetBean.Item> items;

    GridPagerAdapter(HomeFirstSubFragment fragment, List<SetBean.Item> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Ceiling division: 23 items give 3 pages, and 0 items give none.
        return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int start = position * PAGE_SIZE;
        // The end is exclusive and clamped to the list, so page 2 of 23 items covers items 20 to
        // 22.
        return fragment.createGridPage(container, items, start, Math.min(items.size(), start + PAGE_SIZE));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page's key is its view itself, which destroyItem casts back in order to remove it.
        return view == object;
    }
}
