/*
 * Shows one float icon through pollFloatIcon and, when there are several, schedules itself again
 * on FloatIconPoller for that icon's duration.
 */
package com.welsatra.card.vip.fragments;

import com.welsatra.card.vip.manager.FloatIconPoller;

import lib.image.loader.ImageLoader;

/**
 * Shows the float icons in turn, each for its own number of seconds, starting again after the
 * last one.
 */
class FloatIconPollingTask implements Runnable {

    private final HomeFirstSubFragment fragment;
    private final int[] durations;
    private final ImageLoader.Request[] requests;

    FloatIconPollingTask(HomeFirstSubFragment fragment, int[] durations, ImageLoader.Request[] requests) {
        this.fragment = fragment;
        this.durations = durations;
        this.requests = requests;
    }

    @Override
    public void run() {
        // The modulo wraps around: with 3 requests and nextFloatIndex 4, icon 1 is shown.
        int index = fragment.nextFloatIndex % requests.length;
        fragment.pollFloatIcon(requests, index);
        if (requests.length > 1) {
            // Durations are in seconds with a floor of one, so 0 becomes 1000 ms and 3 becomes
            // 3000 ms. A single icon is shown once and not scheduled again.
            FloatIconPoller.Companion.getInstance().next(this, Math.max(1, durations[index]) * 1000L);
        }
    }
}
