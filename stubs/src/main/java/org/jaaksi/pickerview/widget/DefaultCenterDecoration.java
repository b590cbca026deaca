// Stand-in for org.jaaksi.pickerview.widget.DefaultCenterDecoration (the picker library's centre decoration,
// not served here): the background and the two lines around a wheel's centre item.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class DefaultCenterDecoration {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable background;

    public DefaultCenterDecoration(Context context) {
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /** Colour of the two lines. */
    public DefaultCenterDecoration setLineColor(int color) {
        linePaint.setColor(color);
        return this;
    }

    /** Fills the centre item's area with a colour. */
    public DefaultCenterDecoration setDrawable(int color) {
        background = new ColorDrawable(color);
        return this;
    }

    /** Draws a drawable behind the centre item (null: none). */
    public DefaultCenterDecoration setDrawable(Drawable drawable) {
        background = drawable;
        return this;
    }

    void draw(Canvas canvas, RectF rect, boolean horizontal) {
        if (background != null) {
            background.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            background.draw(canvas);
        }
        if (horizontal) {
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, linePaint);
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, linePaint);
        } else {
            canvas.drawLine(rect.left, rect.top, rect.right, rect.top, linePaint);
            canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, linePaint);
        }
    }
}
