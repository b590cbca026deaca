// Stand-in for com.necer.painter.CalendarPainter (the NCalendar library's painter interface, not served here).
// NCalendar asks it to draw every day cell.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.time.LocalDate;
import java.util.List;

public interface CalendarPainter {

    /** Draws a day of the previous or next month that fills the month grid. */
    void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    /** Draws a day of the shown month that is not selected. */
    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    /** Draws the selected day of the shown month. */
    void onDrawSelectedDay(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    /** Draws a day outside the calendar's date range (disabled); see DefaultImpls for the default. */
    void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate);

    /** Kotlin DefaultImpls: the default body of onDrawDisableDate, a light grey day number in the cell centre. */
    final class DefaultImpls {
        private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

        private DefaultImpls() {
        }

        public static void onDrawDisableDate(CalendarPainter painter, Canvas canvas, RectF rectF, LocalDate localDate) {
            String text = String.valueOf(localDate.getDayOfMonth());
            PAINT.setColor(Color.LTGRAY);
            PAINT.setTextSize(rectF.height() / 3f);
            Paint.FontMetrics fm = PAINT.getFontMetrics();
            canvas.drawText(text, rectF.centerX() - PAINT.measureText(text) / 2f,
                    rectF.centerY() - (fm.top + fm.bottom) / 2f, PAINT);
        }
    }
}
