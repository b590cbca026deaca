// Stand-in for org.jaaksi.pickerview.widget.BasePickerView (the picker library's base wheel view, not served
// here). Draws the items around the selected one and lets the user drag the wheel; PickerView supplies the items.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Draws a wheel of items, which a subclass supplies through the two abstract methods, with the
 * selected item at the centre, its neighbours one item extent apart, and optional edge shadows and
 * a centre decoration. While the user drags, the finger's movement adds to a pixel offset, and
 * normalize shifts whole item extents of it into the selected position, stopping at either end
 * unless the wheel is circular. A tap instead moves the selection by the rounded number of items
 * between the touch and the centre. On release or cancel, settle() snaps the offset back to zero
 * with no animation, and the listener hears of the change only if the selection now differs from
 * the one at touch down. Each drawn item's text size shrinks from the largest to the smallest as
 * it moves up to one item from the centre, and its colour switches to the outer colour half an
 * item away.
 */
public abstract class BasePickerView extends View {

    /** Turns an item's text into the text shown. */
    public interface Formatter {
        CharSequence format(BasePickerView pickerView, int position, CharSequence item);
    }

    /** Told when the user settles the wheel on a new item. */
    public interface OnSelectedListener {
        void onSelected(BasePickerView pickerView, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final RectF centerRect = new RectF();
    private final float density;
    private final int touchSlop;
    private int selected;
    private float offset;
    private boolean horizontal;
    private boolean circulation;
    private boolean canTap = true;
    private boolean disallowInterceptTouch;
    private int visibleCount = 5;
    private float minTextSize;
    private float maxTextSize;
    private int centerColor = 0xFF333333;
    private int outColor = 0xFF999999;
    private int[] shadowColors;
    private DefaultCenterDecoration centerDecoration;
    private Formatter formatter;
    private OnSelectedListener onSelectedListener;
    private float downPos;
    private float lastPos;
    private int downSelected;
    private boolean dragging;

    public BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTextSize = 14 * density;
        maxTextSize = 18 * density;
    }

    protected abstract int getItemCount();

    protected abstract CharSequence getItemText(int position);

    public int getSelectedPosition() {
        return selected;
    }

    public void setSelectedPosition(int position) {
        selected = Math.max(0, Math.min(position, getItemCount() - 1));
        offset = 0;
        invalidate();
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        requestLayout();
    }

    /** Text sizes in dp: minSize for the items away from the centre, maxSize for the centre item. */
    public void setTextSize(int minSize, int maxSize) {
        minTextSize = minSize * density;
        maxTextSize = maxSize * density;
        requestLayout();
    }

    /** Text colours of the centre item and of the other items. */
    public void setColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
        invalidate();
    }

    public void setCanTap(boolean canTap) {
        this.canTap = canTap;
    }

    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        this.disallowInterceptTouch = disallowInterceptTouch;
    }

    public void setVisibleItemCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        this.centerDecoration = decoration;
        invalidate();
    }

    /** Gradient colours from the wheel's edge towards its centre, drawn over both ends. */
    public void setShadowsColors(int[] colors) {
        this.shadowColors = colors;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    private int wrap(int position) {
        int count = getItemCount();
        return ((position % count) + count) % count;
    }

    private float itemExtent() {
        return (horizontal ? getWidth() : getHeight()) / (float) visibleCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int along = (int) (visibleCount * maxTextSize * 2.2f);
        int across = (int) (maxTextSize * 4);
        setMeasuredDimension(resolveSize(horizontal ? along : across, widthMeasureSpec),
                resolveSize(horizontal ? across : along, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        float item = itemExtent();
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        if (horizontal) {
            centerRect.set(center - item / 2, 0, center + item / 2, getHeight());
        } else {
            centerRect.set(0, center - item / 2, getWidth(), center + item / 2);
        }
        if (centerDecoration != null) {
            centerDecoration.draw(canvas, centerRect, horizontal);
        }
        if (count == 0 || item <= 0) {
            return;
        }
        int half = visibleCount / 2 + 1;
        for (int d = -half; d <= half; d++) {
            int position = selected + d;
            if (circulation) {
                position = wrap(position);
            } else if (position < 0 || position >= count) {
                continue;
            }
            float itemCenter = center + d * item + offset;
            // 0 at the centre, 1 one item away or more: the text shrinks and fades to the outer style.
            float away = Math.min(1f, Math.abs(itemCenter - center) / item);
            paint.setTextSize(maxTextSize + (minTextSize - maxTextSize) * away);
            paint.setColor(away < 0.5f ? centerColor : outColor);
            CharSequence text = getItemText(position);
            String shown = String.valueOf(formatter == null ? text : formatter.format(this, position, text));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float x = (horizontal ? itemCenter : getWidth() / 2f) - paint.measureText(shown) / 2;
            float y = (horizontal ? getHeight() / 2f : itemCenter) - (fm.top + fm.bottom) / 2;
            canvas.drawText(shown, x, y, paint);
        }
        if (shadowColors != null && shadowColors.length > 1) {
            float edge = center - item / 2;
            drawShadow(canvas, 0, edge, shadowColors, horizontal);
            drawShadow(canvas, horizontal ? getWidth() : getHeight(), center + item / 2, shadowColors, horizontal);
        }
    }

    private void drawShadow(Canvas canvas, float from, float to, int[] colors, boolean horizontal) {
        shadowPaint.setShader(horizontal
                ? new LinearGradient(from, 0, to, 0, colors, null, Shader.TileMode.CLAMP)
                : new LinearGradient(0, from, 0, to, colors, null, Shader.TileMode.CLAMP));
        float start = Math.min(from, to);
        float end = Math.max(from, to);
        if (horizontal) {
            canvas.drawRect(start, 0, end, getHeight(), shadowPaint);
        } else {
            canvas.drawRect(0, start, getWidth(), end, shadowPaint);
        }
    }

    /** Moves whole items from the drag offset into the selected position, stopping at the ends unless circular. */
    private void normalize() {
        float item = itemExtent();
        int count = getItemCount();
        while (offset > item / 2) {
            if (!circulation && selected == 0) {
                offset = item / 2;
                break;
            }
            selected = wrap(selected - 1);
            offset -= item;
        }
        while (offset < -item / 2) {
            if (!circulation && selected == count - 1) {
                offset = -item / 2;
                break;
            }
            selected = wrap(selected + 1);
            offset += item;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemCount() == 0 || !isEnabled()) {
            return false;
        }
        float pos = horizontal ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (disallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downPos = pos;
                lastPos = pos;
                downSelected = selected;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(pos - downPos) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset += pos - lastPos;
                    lastPos = pos;
                    normalize();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && canTap) {
                    // A tap on an item away from the centre moves the wheel to it.
                    float center = (horizontal ? getWidth() : getHeight()) / 2f;
                    int steps = Math.round((pos - center) / itemExtent());
                    int target = selected + steps;
                    selected = circulation ? wrap(target) : Math.max(0, Math.min(target, getItemCount() - 1));
                }
                performClick();
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settle() {
        offset = 0;
        dragging = false;
        invalidate();
        if (selected != downSelected && onSelectedListener != null) {
            onSelectedListener.onSelected(this, selected);
        }
    }
}
