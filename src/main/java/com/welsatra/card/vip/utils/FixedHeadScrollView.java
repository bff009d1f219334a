/*
 * Scroll view that reports its current vertical offset to a listener on every touch event. When a
 * finger lifts, it also queues message 1, with a 30 ms delay, to a FixedHeadScrollHandler built
 * around itself.
 */
package com.welsatra.card.vip.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FixedHeadScrollView extends ScrollView {


    public FixedHeadScrollListener scrollListener;
    int scrollY; //滚动条距离顶部的距离

    public FixedHeadScrollView(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            handler.sendEmptyMessageDelayed(1, 30);
        }
        scrollY = this.getScrollY();
        // scrollListener is called without a null check, so setFixedHeadScrollViewListener must
        // run before the first touch. The offset is read before super.onTouchEvent, so the event's
        // own scroll is not yet included.
        scrollListener.onScrollChanged(scrollY);
        return super.onTouchEvent(ev);
    }

   Handler handler = new FixedHeadScrollHandler(this);

    public void setFixedHeadScrollViewListener(FixedHeadScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface FixedHeadScrollListener {

        void onScrollChanged( int scrollY);
    }

    public FixedHeadScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedHeadScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }
}
