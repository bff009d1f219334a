/*
 * Banner layout that inflates view_scroll_banner into itself. It holds two text views, a string
 * list, a current position, and a Handler with a ScrollBannerTask built around this view, plus
 * counters for stepping an animation. The constructor sets up these parts. The list and position
 * are exposed through plain getters and setters that do no checking.
 */
package com.welsatra.card.vip.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anxin.youxuan.R;

import java.util.List;

/**
 * 滚动banner
 */
public class ScrollBanner extends LinearLayout {

    int textHeight;
    int containerHeight;

    boolean isRunning = false;
    int animationStep = 0;
    int maxStep = 100;
    int scrollSpeed;
    int currentPosition = 0;
    int itemHeight;
    TextView banner1View;
    TextView banner2View;
    List<String> list;


    Handler handler;
    Runnable scrollTask;

    public ScrollBanner(Context context) {
        this(context, null);
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<String> getList() {
        return list;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setList(List<String> list) {
        // Stores the caller's list reference as is, so later changes made by the caller show
        // through.
        this.list = list;
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // both text views are found among this layout's children.
        View v = LayoutInflater.from(context).inflate(R.layout.view_scroll_banner, this);
        banner1View = v.findViewById(R.id.tv_banner1);
        banner2View = v.findViewById(R.id.tv_banner2);
        // The no-argument Handler binds to the looper of the constructing thread, so the banner
        // must be created on a thread that has a looper.
        handler = new Handler();
        scrollTask = new ScrollBannerTask(this);
    }

}
