// Stand-in for the NCalendar library's calendar painter interface (com.necer.painter.CalendarPainter,
// obfuscated as jkxtz4z.jkxtkaL.jkxtcod.jkxtfbAu). NCalendar asks it to draw every day cell.
package jkxtz4z.jkxtkaL.jkxtcod;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.time.LocalDate;
import java.util.List;

public interface jkxtfbAu {

    /** Draws a day of the previous or next month that fills the month grid. */
    void jkxtWqASL(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    /** Draws a day of the shown month that is not selected. */
    void jkxtjwPep(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    /** Draws the selected day of the shown month. */
    void jkxtQGtem(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDateList);

    /** Draws a day outside the calendar's date range (disabled); see jkxtfbAu_2 for the default. */
    void jkxtyzX0x(Canvas canvas, RectF rectF, LocalDate localDate);

    /** Kotlin DefaultImpls: the default body of jkxtyzX0x, a light grey day number in the cell centre. */
    final class jkxtfbAu_2 {
        private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

        private jkxtfbAu_2() {
        }

        public static void jkxtyzX0x(jkxtfbAu painter, Canvas canvas, RectF rectF, LocalDate localDate) {
            String text = String.valueOf(localDate.getDayOfMonth());
            PAINT.setColor(Color.LTGRAY);
            PAINT.setTextSize(rectF.height() / 3f);
            Paint.FontMetrics fm = PAINT.getFontMetrics();
            canvas.drawText(text, rectF.centerX() - PAINT.measureText(text) / 2f,
                    rectF.centerY() - (fm.top + fm.bottom) / 2f, PAINT);
        }
    }
}
