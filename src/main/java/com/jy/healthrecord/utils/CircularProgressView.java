/*
 * Draws a full-circle track and, on top of it, a round-capped arc that starts at the top and grows
 * clockwise with progress. setProgress either stores the value at once or runs a ValueAnimator
 * whose frames each store the interpolated value and invalidate. onDraw reads that stored value on
 * every pass. Each call cancels the previous animator, so at most one runs.
 */
package com.jy.healthrecord.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jy.jkxtjilu.R;

/**
 * 环形进度条（自定义 View）。
 *
 * 用途：
 * - 通过 setProgress(...) 传入 0..10000 的进度，从顶部顺时针绘制对应角度的圆弧
 */
public final class CircularProgressView extends View {
    private static final float MAX_PROGRESS = 10000.0F;

    private final Paint trackPaint;
    private final Paint progressPaint;
    private final RectF arcRect = new RectF();

    /**
     * The value drawn now, on the 0 to 10000 scale. Written directly or by animator frames, and
     * read by onDraw and as the next animation's starting point.
     */
    private float progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = DensityUtils.instance.dpToPx(context, 8);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0x220077F4);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 圆环居中，半个线宽留在视图内。
        float half = progressPaint.getStrokeWidth() / 2f;
        // Uses the shorter side so the ring stays round. For a 300 by 200 view with an 8px stroke,
        // half is 4, so the rect runs from 54,4 to 246,196.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        arcRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(arcRect, 0f, 360f, false, trackPaint);
        // Sweep is 360 * progress / 10000 degrees from the top, so 2500 gives 90 degrees, a
        // quarter turn.
        canvas.drawArc(arcRect, -90f, 360f * progress / MAX_PROGRESS, false, progressPaint);
    }

    /**
     * progress：0..10000。animate 为 true 时在 duration 毫秒内从当前值过渡。
     */
    public final void setProgress(float progress, boolean animate, long duration) {
        float target = progress;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        // Starts from the value drawn now, including one left midway by a cancelled animation, not
        // from zero.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
