// Stand-in for the NCalendar library's date-change behaviour enum (com.necer.enumeration.DateChangeBehavior,
// obfuscated as jkxtz4z.jkxtkaL.jkxtgTh.jkxtuupp): why the listener was called.
package jkxtz4z.jkxtkaL.jkxtgTh;

public enum jkxtuupp {
    /** The listener was just set: reports the month first shown. */
    INITIALIZE,
    /** The user tapped a day of the shown month. */
    CLICK,
    /** The user swiped to another month. */
    PAGE,
    /** The user tapped a day of the previous or next month, which turned the page to it. */
    CLICK_PAGE
}
