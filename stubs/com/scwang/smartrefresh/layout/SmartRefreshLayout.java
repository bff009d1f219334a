/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1.x; Maven Central has only the 2.x
 * line, built on the support library, which this AndroidX build can't load): pull to refresh. Its
 * children are a header (a RefreshHeader view, hidden above the top) and the content. Pulling the
 * content down while it is at its top shows the header; letting go past the header's height starts a
 * refresh, which stays until finishRefresh. Loading more is the content's own business here.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final int touchSlop;
    private View header;
    private View content;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private int offset;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (header != null) {
            LayoutParams lp = header.getLayoutParams();
            int headerHeight = lp != null && lp.height > 0 ? lp.height : (int) (60 * getResources().getDisplayMetrics().density);
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), r - l, offset);
        }
        if (content != null) {
            content.layout(0, offset, r - l, offset + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull() && ev.getY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (state == RefreshState.Refreshing || header == null) {
                    return false;
                }
                offset = Math.max(0, Math.min((int) ((ev.getY() - downY) / 2), header.getMeasuredHeight() * 2));
                moveTo(offset >= header.getMeasuredHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) {
                    autoRefresh();
                } else if (state == RefreshState.PullDownToRefresh) {
                    finishRefresh();
                }
                return true;
            default:
                return false;
        }
    }

    private boolean canPull() {
        return enableRefresh && header != null && state == RefreshState.None
                && (content == null || !content.canScrollVertically(-1));
    }

    private void moveTo(RefreshState newState) {
        if (newState != state) {
            RefreshState old = state;
            state = newState;
            if (header instanceof RefreshHeader) {
                ((RefreshHeader) header).onStateChanged(this, old, newState);
            }
        }
    }

    public RefreshState getState() {
        return state;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Starts a refresh as letting go of a full pull does. */
    @Override
    public boolean autoRefresh() {
        if (state == RefreshState.Refreshing || !enableRefresh) {
            return false;
        }
        // The header jumps straight to its full height, whereas the library animates it open
        // before the refresh starts.
        offset = header == null ? 0 : header.getMeasuredHeight();
        moveTo(RefreshState.Refreshing);
        requestLayout();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // success is ignored and the header snaps shut at once, whereas the library hands success
        // to the header's onFinish and animates the header back after a short delay.
        offset = 0;
        moveTo(RefreshState.None);
        requestLayout();
        return this;
    }
}
