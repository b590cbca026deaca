package com.jy.healthrecord.utils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and time ranges in the system zone. The current period is the current month, the
 * same span the home pages' calendars show.
 */
public final class DateUtils {
    public static final DateUtils instance = new DateUtils();

    private DateUtils() {
    }

    public final String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public final String formatYMD(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /** The same "yyyy-MM-dd" text that formatYMD gives for a time on that day. */
    public final String formatLocalDate(LocalDate localDate) {
        return localDate.toString();
    }

    public final long getPeriodStart() {
        return getMonthStart();
    }

    public final long getPeriodEnd() {
        return getMonthEnd();
    }

    /** First millisecond of the current month. */
    public final long getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Last millisecond of the current month. */
    public final long getMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getMonthStart());
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }
}
