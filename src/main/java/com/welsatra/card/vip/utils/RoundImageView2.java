/*
 * Image view that clips its drawing to its bounds, with all four corners rounded by 22 px, before
 * ImageView draws the image.
 */
package com.welsatra.card.vip.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView2 extends ImageView {

  // 八个圆角半径(按左上、右上、右下、左下的顺序排列)
  private float[] radii = {22, 22, 22, 22, 22, 22, 22, 22};



  public RoundImageView2(Context context) {
    super(context);
  }


  /**
   * The path is rebuilt from the current width and height on every draw, so the rounding follows
   * size changes. With every x,y pair at 22,22, each corner gets a circular 22 px arc.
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
    // super runs after clipPath, which is why the drawn image keeps the rounded outline.
    super.onDraw(canvas);
  }

  public RoundImageView2(Context context, AttributeSet attrs) {
    super(context, attrs);

  }

  public RoundImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
