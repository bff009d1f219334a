/*
 * Scroll view that lets its child be dragged past the top or bottom edge and snaps it back on
 * release. onFinishInflate captures the first child, and onTouchEvent passes each event to
 * handleTouch. handleTouch tracks the finger, saves the child's resting bounds when a drag first
 * reaches an edge, then shifts the child by a quarter of the finger movement. On lift,
 * resetPosition restores the child to the saved bounds and clears them, so the next edge drag
 * saves them again.
 */
package com.welsatra.card.vip.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.anxin.youxuan.R;

public class PullScrollView extends ScrollView {
  /**
   * First child after inflation. It stays null when the layout gives no child, and then touch
   * handling is left to ScrollView alone.
   */
  private View contentView;

  private float lastY;

  /**
   * Child bounds from before the current pull. While empty, no pull is in progress, which is what
   * isPulled reports.
   */
  private Rect originalRect = new Rect();

  public PullScrollView(Context context) {
    super(context);
  }

  public PullScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (getChildCount() > 0) {
      contentView = getChildAt(0);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (contentView == null) {
      return super.onTouchEvent(ev);
    }
    handleTouch(ev);
    return super.onTouchEvent(ev);
  }

  // 判断scrollview是否到边缘
  public boolean isAtEdge() {
    // Maximum scroll offset: the child's measured height minus this view's height. A 1500 px child
    // in a 1000 px view gives 500, so offsets 0 and 500 count as edges. contentView must be
    // non-null here.
    int contentHeight = contentView.getMeasuredHeight() - getHeight();
    int currentScrollY = getScrollY();
    return (currentScrollY == 0 || currentScrollY == contentHeight);
  }

  public void handleTouch(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastY = ev.getY();
        break;

      case MotionEvent.ACTION_MOVE:
        float currentY = ev.getY();
        int deltaY = (int) (lastY - currentY);

        // Quarter damping with integer truncation. A finger moving from y=300 to y=340 gives
        // deltaY -40, then -10, so the child shifts down 10 px. Moves under 4 px give 0.
        deltaY /= 4;
        lastY = currentY;

        if (isAtEdge()) {
          // The first move at an edge only saves the resting bounds, so the child begins shifting
          // on the following move.
          if (originalRect.isEmpty()) {
            originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(),
                    contentView.getBottom());
          } else {
            contentView.layout(
                    contentView.getLeft(),
                    contentView.getTop() - deltaY,
                    contentView.getRight(),
                    contentView.getBottom() - deltaY
            );
            if (contentView.getTop() < originalRect.top) {
              // White shows while the content sits above its resting top.
              setBackgroundColor(Color.WHITE);
            } else {
              // Any other top, including one exactly at rest, gets the gray color resource.
              setBackgroundResource(R.color.gray_232323);
            }
          }
        }
        break;

      case MotionEvent.ACTION_UP:
        if (isPulled()) {
          resetPosition();
        }
        break;

      default:
        break;
    }
  }

  public boolean isPulled() {
    return !originalRect.isEmpty();
  }

  // 重置位置
  public void resetPosition() {
    TranslateAnimation translateAnimation = new TranslateAnimation(
            0,
            0,
            contentView.getTop(),
            originalRect.top
    );
    translateAnimation.setDuration(200);
    contentView.startAnimation(translateAnimation);
    // The layout is restored immediately after the animation starts, so the child's real position
    // is already back at rest while the animation plays. setEmpty then ends the pull state.
    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
    originalRect.setEmpty();
  }

}
