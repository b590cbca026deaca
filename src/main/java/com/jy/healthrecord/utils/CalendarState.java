/*
 * Keeps a last-entry time under "last_entertime" in PreferenceStore and exposes three shared
 * LiveData flags for entry, exit and loading. formatDate maps a day number to a yyyy-MM-dd date
 * counted from the local day of that time. isValidDay accepts day numbers from 1 up to the count
 * of calendar days from that day through today. Both use the system time zone.
 */
package com.jy.healthrecord.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;

import com.app.ui.utils.PreferenceStore;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public final class CalendarState {
    public static final CalendarState instance = new CalendarState();
    private static final MutableLiveData<Boolean> entryLiveData = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> exitLiveData = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    private CalendarState() {}

    // Counts calendar days from begin to end, both days included.
    @RequiresApi(api = Build.VERSION_CODES.O)
    private final int daysBetween(long begin, long end) {
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDate beginDay = Instant.ofEpochMilli(begin).atZone(zoneId).toLocalDate();
        LocalDate endDay = Instant.ofEpochMilli(end).atZone(zoneId).toLocalDate();
        // Converting to LocalDate first counts calendar dates, not 24-hour spans. Example: 23:00
        // on one day to 01:00 the next gives a difference of 1, so the result is 2. An end day
        // before the begin day gives zero or less.
        return (int) (ChronoUnit.DAYS.between(beginDay, endDay) + 1);
    }

    public final MutableLiveData<Boolean> getExitLiveData() {
        return exitLiveData;
    }

    public final MutableLiveData<Boolean> getEntryLiveData() {
        return entryLiveData;
    }

    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public final long getLastEnterTime() {
        // Returns 0 when the time was never set, so day 1 becomes the local date of the epoch
        // instant.
        return PreferenceStore.instance.getPrefs().getLong("last_entertime", 0L);
    }

    public final void setLastEnterTime(long lastEnterTime) {
        PreferenceStore.instance.getPrefs().putLong("last_entertime", lastEnterTime);
    }

    // The day of the last entry counts as day 1.
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final String formatDate(int day) {
        ZoneId zoneId = ZoneId.systemDefault();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        Instant instant = Instant.ofEpochMilli(getLastEnterTime());
        // Day 1 is the entry day, day 3 is two days later, and day 0 is the day before.
        return instant.atZone(zoneId).toLocalDate().plusDays(day - 1L)
                .format(dateTimeFormatter);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final boolean isValidDay(int day) {
        int daysBetween = daysBetween(getLastEnterTime(), System.currentTimeMillis());
        // Example: with the last entry made yesterday, daysBetween is 2, so only days 1 and 2 are
        // valid.
        return  1 <= day && day <= daysBetween;
    }
}
