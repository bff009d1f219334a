/*
 * A FrameLayout with one centred, full-size TextView. setHeaderColor tints the band and picks a
 * readable text colour. onStateChanged rewrites the text as the SmartRefreshLayout pull moves
 * through its states.
 */
package com.welsatra.card.vip.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The home page's pull-to-refresh header: a band in the header colour (the top banner's) with the
 * refresh state in words.
 */
public class HeiNiuRefreshHeader extends FrameLayout implements RefreshHeader {

    private final TextView text;

    public HeiNiuRefreshHeader(Context context) {
        this(context, null);
    }

    public HeiNiuRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.DKGRAY);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHeaderColor(int color) {
        setBackgroundColor(color);
        // Weighted brightness with the usual 0.299/0.587/0.114 weights, scaled by 1000 and
        // compared with the midpoint 128 of 0–255. White gives 255000, so dark grey text; pure red
        // gives 76245, so white text.
        text.setTextColor(Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 > 128000
                ? Color.DKGRAY : Color.WHITE);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // The texts read "pull down to refresh", "release to refresh" and "refreshing".
            case PullDownToRefresh:
                text.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                text.setText("释放刷新");
                break;
            case Refreshing:
                text.setText("正在刷新");
                break;
            // Other states, such as finished or none, keep the last text.
            default:
                break;
        }
    }
}
