/*
 * Image view that clips its drawing to a rounded rectangle covering its whole bounds before the
 * image is drawn.
 */
package com.welsatra.card.vip.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    // 八个圆角半径(按左上、右上、右下、左下的顺序排列)
    private float[] radii = {22, 22, 22, 22, 0, 0, 0, 0};



    public RoundImageView(Context context) {
        super(context);
    }


    /**
     * Radii are x,y pairs per corner, in pixels. {22,22,22,22,0,0,0,0} therefore rounds only the
     * top-left and top-right corners by 22 px and leaves the bottom corners square.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 创建路径
        Path path = new Path();
        // 获取视图的宽度和高度
        int width = getWidth();
        int height = getHeight();
        // 添加圆角矩形路径(左上、右上、右下、左下角，顺时针rx, ry)
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        // 设置剪裁区域
        canvas.clipPath(path);
        // The clip is set before super.onDraw, so the image that ImageView draws is cut to the
        // rounded path.
        super.onDraw(canvas);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
