/*
 * Scroll view that passes its current vertical offset to an optional listener on each touch event.
 * On finger lift, it posts a message after 20 ms to a MyScrollHandler created with this view.
 */
package com.welsatra.card.vip.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    MyScrollListener scrollListener;
    int scrollY; //滚动条距离顶部的距离

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The report is skipped when no listener is set. The offset is read before
        // super.onTouchEvent applies this event's scroll.
        if (scrollListener != null) {
            scrollY = this.getScrollY();
            scrollListener.onScrollChanged(scrollY);

        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // obtainMessage returns a message with what 0 whose target is this handler; it is
            // delivered 20 ms later.
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(ev);
    }

    Handler handler = new MyScrollHandler(this);

    public void setScrollListener(MyScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface MyScrollListener {

        void onScrollChanged( int scrollY);
    }


    public MyScrollView(Context context) {
        super(context);

    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
