/*
 * Shows caller content as a bottom popup inside a shared container that has a close button.
 * PopupBuilder inflates the container and places the content in its frame. It then runs an
 * optional listener on the container and configures a CommonPopupWindow with half background
 * alpha, a bottom animation, a cap of half the screen height, outside touch, full width and the
 * chosen height. setContentView or setContentLayout must be called before build, or the window
 * gets no content.
 */
package com.welsatra.card.vip.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.anxin.youxuan.R;
import com.ralradex.base.common.util.ScreenUtils;

public class BottomPopup {
    View contentView;
    CommonPopupWindow popup;

    public void show() {
        // Gravity BOTTOM with zero offsets puts the popup at the bottom edge.
        popup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    private BottomPopup(CommonPopupWindow popup) {
        this.contentView = popup.getContentView();
        this.popup = popup;
        // The container layout must provide iv_close, or this line fails with a null reference.
        this.contentView.findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
    }

    public static class PopupBuilder {
        View contentView;
        /**
         * Wraps content unless setHeight is called.
         */
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Activity activity;
        OnContentCreatedListener listener;

        public PopupBuilder(Activity activity) {
            this.activity = activity;
        }

        public PopupBuilder setContentView(View contentView) {
            // Each call inflates a new container, so only the last content set is kept. The
            // container is inflated with the content view's context.
            View container = LayoutInflater.from(contentView.getContext()).inflate(R.layout.popup_buttom_common, null, false);
            this.contentView = container;
            FrameLayout containerLayout = container.findViewById(R.id.fl_content_container);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The content fills the frame's width and wraps its own height.
            containerLayout.addView(contentView, layoutParams);
            return this;
        }

        public PopupBuilder setContentLayout(Context context, @LayoutRes int resId) {
            View contentView = LayoutInflater.from(context).inflate(resId, null, false);
            setContentView(contentView);
            return this;
        }


        public PopupBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public PopupBuilder setListener(OnContentCreatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener receives the outer container, not the inner content, and runs before the
         * window is configured.
         */
        public BottomPopup build() {
            if (this.listener != null) {
                this.listener.onContentCreated(contentView);
            }
            CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(activity);
            builder.setContentView(contentView);


            builder.setBackgroundAlpha(0.5f);
            builder.setAnimationStyle(R.style.CommonBottomPop);

            // For example, a 2000 px screen caps the popup at 1000 px.
            builder.setMaxHeight((int) (ScreenUtils.getScreenHeight(activity) * 0.5));


            builder.setOutsideTouchable(true);

            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, height);
            CommonPopupWindow popup = builder.create();
            return new BottomPopup(popup);
        }

        public interface OnContentCreatedListener {
            void onContentCreated(View contentView);
        }
    }

    public static PopupBuilder builder(Activity activity) {
        return new PopupBuilder(activity);
    }
}
