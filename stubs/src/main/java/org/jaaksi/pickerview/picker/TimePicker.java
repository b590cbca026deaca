// Stand-in for org.jaaksi.pickerview.picker.TimePicker (the picker library's time picker, not served here):
// a dialog with one wheel per date/time field that hands the chosen moment to a listener.
package org.jaaksi.pickerview.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.PickerView;

public class TimePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    private static final int TYPE_DATE = TYPE_YEAR | TYPE_MONTH | TYPE_DAY;
    // Calendar field of each wheel, in the order of the type bits.
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    /** Gets the picked moment when the user confirms. */
    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Styles each wheel and its layout params before it is added to the dialog. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    private final int type;
    private final long startMillis;
    private final long endMillis;
    private final Calendar selected = Calendar.getInstance();
    @SuppressWarnings("unchecked")
    private final PickerView<Integer>[] wheels = new PickerView[FIELDS.length];
    private final Dialog dialog;

    private TimePicker(Builder builder) {
        this.type = builder.type;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if ((type & (1 << i)) == 0) {
                continue;
            }
            final int index = i;
            PickerView<Integer> wheel = new PickerView<>(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            if (builder.interceptor != null) {
                builder.interceptor.intercept(wheel, params);
            }
            wheel.setOnSelectedListener((pickerView, position) -> onWheelSelected(index));
            row.addView(wheel, params);
            wheels[i] = wheel;
        }
        dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> builder.listener.onTimeSelect(this, selected.getTime()))
                .create();
        setSelectedDate(builder.selectedMillis);
    }

    /** Sets the moment the wheels show; a picker with date wheels keeps it inside its range. */
    public void setSelectedDate(long millis) {
        if ((type & TYPE_DATE) != 0) {
            millis = Math.max(startMillis, Math.min(endMillis, millis));
        }
        selected.setTimeInMillis(millis);
        refreshWheels();
    }

    /** Shows the dialog. */
    public void show() {
        dialog.show();
    }

    private void onWheelSelected(int index) {
        int value = wheels[index].getSelectedItem() - (FIELDS[index] == Calendar.MONTH ? 1 : 0);
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
            // Keep the day inside the new month, e.g. 31 March -> February gives 28 or 29 February.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[index], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[index], value);
        }
        setSelectedDate(selected.getTimeInMillis());
    }

    private void refreshWheels() {
        Calendar bound = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min;
            int max;
            int value = selected.get(FIELDS[i]);
            if (FIELDS[i] == Calendar.YEAR) {
                bound.setTimeInMillis(startMillis);
                min = bound.get(Calendar.YEAR);
                bound.setTimeInMillis(endMillis);
                max = bound.get(Calendar.YEAR);
            } else if (FIELDS[i] == Calendar.MONTH) {
                min = 1;
                max = 12;
                value += 1;
            } else {
                min = FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0;
                max = selected.getActualMaximum(FIELDS[i]);
            }
            wheels[i].setAdapter(new NumericWheelAdapter(min, max));
            wheels[i].setSelectedPosition(value - min);
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startMillis = 0L;
        // 2100-01-01 00:00 UTC
        private long endMillis = 4102444800000L;
        private long selectedMillis = System.currentTimeMillis();
        private Interceptor interceptor;

        /** type: the wheels shown, a sum of TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE. */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        /** The range of dates the date wheels can reach, both ends included. */
        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        /** The moment shown first. */
        public Builder setSelectedDate(long millis) {
            this.selectedMillis = millis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        /** Builds the picker. */
        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
