/*
 * Bridges the banner widget to the app's image loader.
 */
package com.welsatra.card.vip.fragments;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Draws the home banners' images.
 */
class BannerImageLoader extends ImageLoader {

    private final HomeFirstSubFragment fragment;

    BannerImageLoader(HomeFirstSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Loads with the fragment's mContext rather than the context passed in; path goes to load
        // unchanged.
        lib.image.loader.ImageLoader.with(fragment.mContext).load(path).into(imageView);
    }
}
