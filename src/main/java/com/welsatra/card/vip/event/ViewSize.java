/*
 * Immutable event: width and height are set once in the constructor and only read afterwards.
 */
package com.welsatra.card.vip.event;

/**
 * EventBus event: the page's content size, as the page reports it.
 */
public class ViewSize {

    private final int width;
    private final int height;

    public ViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
