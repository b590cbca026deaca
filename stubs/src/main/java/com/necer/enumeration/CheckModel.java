// Stand-in for com.necer.enumeration.CheckModel (the NCalendar library's check mode enum, not served here).
package com.necer.enumeration;

public enum CheckModel {
    /** One day at a time; a day is always selected (today, or the same day of a newly shown month). */
    SINGLE_DEFAULT_CHECKED,
    /** One day at a time; nothing is selected until the user taps a day, and paging clears it. */
    SINGLE_DEFAULT_UNCHECKED
}
