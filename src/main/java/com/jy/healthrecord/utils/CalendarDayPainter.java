/*
 * Draws each day cell of a calendar view through the CalendarPainter callbacks, which pass a cell
 * rectangle and a date. Selected and unselected days both go through drawDay, which picks colours
 * and decorations, while drawDayNumber centres the day-of-month text in the cell. Days of the
 * previous or next month draw nothing. A day counts as marked when its LocalDate, formatted by
 * DateUtils.formatLocalDate, is in the set given to setMarkedDates, so callers must supply strings
 * in that same format. One Paint is shared by all draws, so each branch sets its colour before
 * drawing.
 */
package com.jy.healthrecord.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import com.necer.painter.CalendarPainter;

@RequiresApi(api = Build.VERSION_CODES.O)
public final class CalendarDayPainter implements CalendarPainter {
    private final Context context;
    private final Paint paint;
    private final Set<String> markedDates;

    public CalendarDayPainter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.markedDates = new LinkedHashSet<>();
        this.paint.setTextSize(DensityUtils.instance.spToPx(context, 14));
    }

    private final void drawDayNumber(Canvas canvas, RectF rectF, LocalDate localDate) {
        String valueOf = String.valueOf(localDate.getDayOfMonth());
        float measureText = this.paint.measureText(valueOf);
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        // The x position subtracts half the text width. The baseline subtracts the average of top
        // (negative) and bottom (positive), which puts the text's vertical middle on the cell
        // centre. Example: top -20 and bottom 6 give a baseline at centerY + 7.
        canvas.drawText(valueOf, rectF.centerX() - (measureText / 2.0f), rectF.centerY() - ((fontMetrics.top + fontMetrics.bottom) / 2.0f), this.paint);
    }

    private final boolean isMarked(LocalDate localDate) {
        String key = DateUtils.instance.formatLocalDate(localDate);
        return this.markedDates.contains(key);
    }

    /**
     * The selected check comes first, so a selected day never gets the marked circle even when its
     * date is marked.
     */
    private final void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list, boolean selected) {
        float radius;
        if (selected) {
            // Selected day: dark number with a small dot below it.
            this.paint.setColor(-13421773);
            drawDayNumber(canvas, rectF, localDate);
            Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            float gap = DensityUtils.instance.dpToPx(this.context, 2);
            float dotRadius = DensityUtils.instance.dpToPx(this.context, 2);
            // The dot's centre sits half the text height, plus a 2dp gap, plus its 2dp radius
            // below the cell centre. Example: a text height of 20px at a density where 2dp is 4px
            // gives centerY + 10 + 4 + 4 = centerY + 18.
            float centerY = rectF.centerY() + (textHeight / 2) + gap + dotRadius;
            this.paint.setColor(-12202250);
            canvas.drawCircle(rectF.centerX(), centerY, dotRadius, this.paint);
            return;
        }
        if (isMarked(localDate)) {
            // Marked day: white number on a filled circle.
            this.paint.setColor(-16746508);
            // The radius is a fixed 15dp whatever the cell size. The circle is drawn before the
            // number, so the number ends up on top.
            radius = DensityUtils.instance.dpToPx(this.context, 15);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, this.paint);
            // The colour must change after the circle and before the number, or the number would
            // be drawn in the circle's colour and vanish into it.
            this.paint.setColor(Color.WHITE);
        } else {
            this.paint.setColor(-6710887);
        }
        drawDayNumber(canvas, rectF, localDate);
    }

    // Draws nothing.
    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(list, "checkedDateList");
    }

    // Draws a day that is not selected.
    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(list, "checkedDateList");
        drawDay(canvas, rectF, localDate, list, false);
    }

    // Draws the selected day.
    @Override
    public void onDrawSelectedDay(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(list, "checkedDateList");
        drawDay(canvas, rectF, localDate, list, true);
    }

    public final void setMarkedDates(Set<String> set) {
        Intrinsics.checkNotNullParameter(set, "data");
        // Replaces the contents rather than the reference, so later changes to the caller's set do
        // not affect painting. Only the set is updated here, and cells pick it up on their next
        // draw.
        this.markedDates.clear();
        this.markedDates.addAll(set);
    }

    // Uses the interface's default implementation.
    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        CalendarPainter.DefaultImpls.onDrawDisableDate(this, canvas, rectF, localDate);
    }
}
