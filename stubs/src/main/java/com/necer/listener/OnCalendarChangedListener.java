// Stand-in for com.necer.listener.OnCalendarChangedListener (the NCalendar library's listener, not served here).
package com.necer.listener;

import java.time.LocalDate;

import com.necer.enumeration.DateChangeBehavior;

public interface OnCalendarChangedListener {
    /**
     * Called when the shown month or the selected day changes. month is 1..12; localDate is the
     * selected day, or null when no day is selected.
     */
    void onCalendarChange(int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
