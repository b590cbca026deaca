/*
 * Custom view that draws a row of three rounded bars as a page indicator. The bar at selectedIndex
 * is wider and opaque. onMeasure sizes the view to fit one wide bar, two narrow bars and the gaps
 * between them. onDraw lays the bars out left to right with those same dimensions, and
 * setSelectedIndex moves the highlight and requests a redraw.
 */
package com.jy.healthrecord.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 页码指示器。
 *
 * 说明：
 * - 固定绘制 dotCount 个圆角条，从左到右排列
 * - 选中项绘制为更宽的圆角条，并使用选中颜色
 */
public final class CircleIndicator extends View {
    private final int dotCount;
    private final int selectedColor;
    private final int unselectedColor;
    private final float spacing;

    private final Paint paint;

    /**
     * Starts at 0, so the first bar is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;

    private final float dotSize;
    private final float selectedWidth;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dotCount = 3;
        this.selectedColor = Color.WHITE;
        this.unselectedColor = 0x80FFFFFF;
        this.spacing = dpToPx(context, 10);
        this.dotSize = dpToPx(context, 8);
        this.selectedWidth = dpToPx(context, 20);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Keeps the added 0.5 as a fraction; it becomes rounding only where onMeasure casts the sum to
     * int.
     */
    private float dpToPx(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * metrics.density + 0.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // spacing 本身已经按 px 计算（dpToPx），这里必须当作 px 叠加，不能再乘 dotCount/density。
        int totalWidth = (int) ((dotCount - 1) * dotSize + selectedWidth + (dotCount - 1) * spacing);
        int totalHeight = (int) dotSize;
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float startX = 0;
        for (int i = 0; i < dotCount; i++) {
            float width;
            if (selectedIndex == i) {
                width = selectedWidth;
                paint.setColor(selectedColor);
            } else {
                width = dotSize;
                paint.setColor(unselectedColor);
            }
            // Height comes from the laid-out view, not from dotSize, so a parent that stretches
            // the view draws taller bars.
            float rectHeight = getHeight();
            canvas.drawRoundRect(startX, 0, startX + width, rectHeight, dotSize / 2f, dotSize / 2f, paint);
            // The gap follows every bar, so bars after the selected one start selectedWidth minus
            // dotSize further right.
            startX += width + spacing;
        }
    }

    /**
     * No range check; an index outside 0 to 2 leaves every bar narrow and translucent.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }
}
