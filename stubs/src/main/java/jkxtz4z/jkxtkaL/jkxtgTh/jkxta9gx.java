// Stand-in for the NCalendar library's check mode enum (com.necer.enumeration.CheckModel,
// obfuscated as jkxtz4z.jkxtkaL.jkxtgTh.jkxta9gx).
package jkxtz4z.jkxtkaL.jkxtgTh;

public enum jkxta9gx {
    /** One day at a time; a day is always selected (today, or the same day of a newly shown month). */
    SINGLE_DEFAULT_CHECKED,
    /** One day at a time; nothing is selected until the user taps a day, and paging clears it. */
    SINGLE_DEFAULT_UNCHECKED
}
