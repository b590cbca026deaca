// Stand-in for com.necer.calendar.NCalendar (the NCalendar library's month calendar view, not served here).
// A month grid (weeks start on Sunday) whose day cells are drawn by a painter; tap selects a day,
// a horizontal swipe turns the month.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collections;
import java.util.List;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

/**
 * The library's NCalendar is a FrameLayout that holds a month and a week calendar and folds
 * between them. This stub is a single View that draws only a month grid and turns months with a
 * horizontal swipe.
 */
public class NCalendar extends View {
    private static final LocalDate MIN_DATE = LocalDate.of(1901, 1, 1);
    private static final LocalDate MAX_DATE = LocalDate.of(2099, 12, 31);

    private final RectF cell = new RectF();
    private final int touchSlop;
    private CalendarPainter painter;
    private CheckModel checkMode = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener listener;
    private YearMonth month = YearMonth.now();
    private LocalDate selected = LocalDate.now();
    private float downX;
    private float downY;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.painter = calendarPainter;
        invalidate();
    }

    public void setCheckMode(CheckModel mode) {
        this.checkMode = mode;
        selected = mode == CheckModel.SINGLE_DEFAULT_UNCHECKED ? null : defaultDay();
        invalidate();
    }

    /** Sets the listener and reports the month shown now to it. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.listener = onCalendarChangedListener;
        notifyChanged(DateChangeBehavior.INITIALIZE);
    }

    /** Redraws every cell, e.g. after the painter's data changed. */
    public void notifyCalendar() {
        invalidate();
    }

    private LocalDate defaultDay() {
        LocalDate today = LocalDate.now();
        return YearMonth.from(today).equals(month) ? today : month.atDay(1);
    }

    private LocalDate firstCell() {
        LocalDate first = month.atDay(1);
        // DayOfWeek: Monday=1 .. Sunday=7; Sunday starts the week.
        return first.minusDays(first.getDayOfWeek().getValue() % 7);
    }

    private int rows() {
        int lead = month.atDay(1).getDayOfWeek().getValue() % 7;
        return (lead + month.lengthOfMonth() + 6) / 7;
    }

    private void notifyChanged(DateChangeBehavior behaviour) {
        if (listener != null) {
            listener.onCalendarChange(month.getYear(), month.getMonthValue(), selected, behaviour);
        }
    }

    private void showMonth(YearMonth target, LocalDate pick, DateChangeBehavior behaviour) {
        month = target;
        if (pick != null) {
            selected = pick;
        } else {
            selected = checkMode == CheckModel.SINGLE_DEFAULT_UNCHECKED ? null
                    : month.atDay(Math.min(selected == null ? 1 : selected.getDayOfMonth(), month.lengthOfMonth()));
        }
        requestLayout();
        invalidate();
        notifyChanged(behaviour);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rows() * rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painter == null) {
            return;
        }
        List<LocalDate> checked = selected == null ? Collections.emptyList() : Collections.singletonList(selected);
        LocalDate date = firstCell();
        int cells = rows() * 7;
        for (int i = 0; i < cells; i++, date = date.plusDays(1)) {
            float left = getPaddingLeft() + (i % 7) * cellWidth();
            float top = getPaddingTop() + (i / 7) * cellHeight();
            cell.set(left, top, left + cellWidth(), top + cellHeight());
            if (date.isBefore(MIN_DATE) || date.isAfter(MAX_DATE)) {
                painter.onDrawDisableDate(canvas, cell, date);
            } else if (!YearMonth.from(date).equals(month)) {
                painter.onDrawLastOrNextMonth(canvas, cell, date, checked);
            } else if (date.equals(selected)) {
                painter.onDrawSelectedDay(canvas, cell, date, checked);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, cell, date, checked);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(dy)) {
                    // Swipe left shows the next month, swipe right the previous one.
                    showMonth(dx < 0 ? month.plusMonths(1) : month.minusMonths(1), null, DateChangeBehavior.PAGE);
                } else if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    onTap(event.getX(), event.getY());
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        if (column < 0 || column > 6 || row < 0 || row >= rows()) {
            return;
        }
        LocalDate date = firstCell().plusDays(row * 7L + column);
        if (date.isBefore(MIN_DATE) || date.isAfter(MAX_DATE)) {
            return;
        }
        if (YearMonth.from(date).equals(month)) {
            selected = date;
            invalidate();
            notifyChanged(DateChangeBehavior.CLICK);
        } else {
            showMonth(YearMonth.from(date), date, DateChangeBehavior.CLICK_PAGE);
        }
    }
}
