/*
 * Applies builder settings to a PopupWindow: content from a layout or a view, size, outside touch,
 * window dimming and animation. PopupWindowBuilder holds the values, and apply() pushes them into
 * a helper in a fixed order. The content is measured before sizing so that its height can be
 * capped.
 */
package com.welsatra.card.vip.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welsatra.card.vip.util.ViewUtils;

class PopupWindowHelper {
    /**
     * Must be an Activity whenever setWindowAlpha runs, because it is cast there.
     */
    private Context context;
    /**
     * Read by the builder after the content is set, in order to measure the popup.
     */
    View contentView;

    private PopupWindow popupWindow;
    private int layoutRes;
    private View customView;
    private Window window;

    PopupWindowHelper(Context context, PopupWindow popupWindow) {
        this.context = context;

        this.popupWindow = popupWindow;
    }

    private void setAnimationStyle(int styleRes) {
        popupWindow.setAnimationStyle(styleRes);
    }

    /**
     * Clears any custom view. Each call inflates a fresh view.
     */
    public void setLayoutRes(int layoutRes) {
        this.customView = null;
        this.layoutRes = layoutRes;
        applyContent();
    }

    public void setCustomView(View customView) {
        this.customView = customView;
        this.layoutRes = 0;
        applyContent();
    }

    /**
     * A layout wins over a view. If neither is set, the previous contentView, or null on first
     * use, is passed to the window again.
     */
    private void applyContent() {
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    private void setSize(int width, int height) {
        // A zero in either dimension makes both wrap content. For example, 600 by 0 becomes wrap
        // by wrap.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    /**
     * Changes the alpha of the whole host window, where 1 is fully opaque.
     */
    void setWindowAlpha(float alpha) {
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.alpha = alpha;
        window.setAttributes(windowLayoutParams);
    }

    //告诉PopupWindow响应外部点击事件
    private void setOutsideTouch(boolean outsideTouchable) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        // Focusable follows the same flag, so a popup without outside touch also does not take
        // focus.
        popupWindow.setFocusable(outsideTouchable);
    }

    static class PopupWindowBuilder {
        public int height;
        public int width;
        public boolean outsideTouchable = true;
        public float alpha;
        public int animationStyle;
        /**
         * Off by default, so animationStyle is ignored unless this is set.
         */
        public boolean animationEnabled;
        public boolean alphaEnabled;
        public View customView;
        public int layoutRes;

        public Context context;

        /**
         * -1 means no height cap.
         */
        public int maxHeight = -1;

        public PopupWindowBuilder(Context context) {
            this.context = context;

        }

        /**
         * A custom view takes priority over a layout, and having neither throws.
         */
        public void apply(PopupWindowHelper helper) {
            if (customView != null) {
                helper.setCustomView(customView);
            } else if (layoutRes != 0) {
                helper.setLayoutRes(layoutRes);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            // Measures the content to find its natural height before sizing.
            ViewUtils.measureView(helper.contentView);
            int popHeight = helper.contentView.getMeasuredHeight();

            // Clamp the configured height when the measured content exceeds the maximum
            if (maxHeight != -1) {
                // For example, content of 1200 with a maxHeight of 1000 sets height to 1000.
                // Content of 800 leaves the configured height as it is, even if that height is
                // above maxHeight.
                if (popHeight > maxHeight) {
                    height = maxHeight;
                }

            }
            // A capped height still falls back to wrap content if width is left at 0.
            helper.setSize(width, height);
            helper.setOutsideTouch(outsideTouchable);
            // alpha defaults to 0, so enabling dimming without setting a value makes the window
            // fully transparent.
            if (alphaEnabled) {
                helper.setWindowAlpha(alpha);
            }
            if (animationEnabled) {
                helper.setAnimationStyle(animationStyle);
            }

        }
    }
}
