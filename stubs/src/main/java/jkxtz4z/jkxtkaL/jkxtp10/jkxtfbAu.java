// Stand-in for the NCalendar library's OnCalendarChangedListener (obfuscated as jkxtz4z.jkxtkaL.jkxtp10.jkxtfbAu).
package jkxtz4z.jkxtkaL.jkxtp10;

import java.time.LocalDate;

import jkxtz4z.jkxtkaL.jkxtgTh.jkxtuupp;

public interface jkxtfbAu {
    /**
     * Called when the shown month or the selected day changes. month is 1..12; localDate is the
     * selected day, or null when no day is selected.
     */
    void jkxtyzX0x(int year, int month, LocalDate localDate, jkxtuupp dateChangeBehavior);
}
