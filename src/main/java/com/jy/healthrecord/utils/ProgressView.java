/*
 * Custom view that fills a horizontal bar from the left edge in one paint color. The filled width
 * is progress percent of the view's current width. onSizeChanged records the size, setProgress
 * stores the percentage and invalidates, and onDraw derives the filled width from both.
 */
package com.jy.healthrecord.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jy.jkxtjilu.R;

/**
 * 简易水平进度条（自定义 View）。
 *
 * 用途：
 * - 通过 setProgress(...) 传入百分比，内部按 viewWidth 计算填充宽度
 */
public final class ProgressView extends View {
    private Paint paint;

    /**
     * Both stay 0 until the first onSizeChanged, so nothing visible is drawn before layout.
     */
    private int viewWidth;
    private int viewHeight;
    private int progress;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        // 初始化画笔：用于绘制进度条的填充色。
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 按百分比换算填充宽度（整数运算）。
        // 这里不做越界校验。
        int calcProgress = (viewWidth * progress) / 100;
        canvas.drawRect(0, 0, calcProgress, viewHeight, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public final void setProgress(int progress) {
        // progress：百分比，调用 invalidate() 触发重绘。
        this.progress = progress;
        invalidate();
    }

    /**
     * Does not call invalidate, so the new color appears only at the next redraw.
     */
    public final void setColor(int color) {
        // 允许外部更换填充颜色。
        paint.setColor(color);
    }
}
