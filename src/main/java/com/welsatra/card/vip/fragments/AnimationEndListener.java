/*
 * Lets the tab's scroll state drive the fragment's float icon.
 */
package com.welsatra.card.vip.fragments;

/**
 * Fades the float icon while the feed scrolls and brings it back when the scroll ends.
 */
class AnimationEndListener implements CategoryTabFragment.ScrollAnimationListener {

    private final HomeFirstSubFragment fragment;

    AnimationEndListener(HomeFirstSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(boolean scrolling) {
        // Skips when the fragment has no float icon; otherwise fades it to 0.4 alpha while
        // scrolling and back to 1 when scrolling stops, each over 200 ms.
        if (fragment.floatIcon != null) {
            fragment.floatIcon.animate().alpha(scrolling ? 0.4f : 1f).setDuration(200).start();
        }
    }
}
