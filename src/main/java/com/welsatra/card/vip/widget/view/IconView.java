/*
 * Inflates view_icon_view into this vertical LinearLayout and keeps references to its icon, label
 * and special image. It then fills the icon and label from the iconSrc and iconText attributes.
 * The setters act directly on those three child views.
 */
package com.welsatra.card.vip.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anxin.youxuan.R;

/**
 * A bottom-bar tab: an icon over a label, with a small special image (a red dot) on the icon's
 * corner that can be switched on. Selecting the view selects the icon and label too, so state-list
 * drawables and colours follow it. XML attributes: iconSrc, iconText.
 */
public class IconView extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvText;
    private final View ivSpecial;

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true makes the layout's views children of this view, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_icon_view, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvText = findViewById(R.id.tv_text);
        ivSpecial = findViewById(R.id.iv_special);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconView);
        int icon = a.getResourceId(R.styleable.IconView_iconSrc, 0);
        // 0 means the attribute is absent, and the icon keeps whatever the layout set.
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        }
        // A missing iconText gives null, which leaves the label empty.
        tvText.setText(a.getString(R.styleable.IconView_iconText));
        // TypedArray instances are pooled and must be recycled after the last read.
        a.recycle();
    }

    public void setImageResource(int resId) {
        ivIcon.setImageResource(resId);
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    /** Sets the icon's height in pixels; the icon stays square. */
    public void setImgHeight(int height) {
        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
        lp.height = height;
        lp.width = height;
        // setLayoutParams requests a new layout; changing lp alone would not.
        ivIcon.setLayoutParams(lp);
    }

    public void setSpecialImgEnable(boolean enable) {
        ivSpecial.setVisibility(enable ? VISIBLE : GONE);
    }
}
