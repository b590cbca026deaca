// Stand-in for com.necer.enumeration.DateChangeBehavior (the NCalendar library's date-change behaviour enum,
// not served here): why the listener was called.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The listener was just set: reports the month first shown. */
    INITIALIZE,
    /** The user tapped a day of the shown month. */
    CLICK,
    /** The user swiped to another month. */
    PAGE,
    /** The user tapped a day of the previous or next month, which turned the page to it. */
    CLICK_PAGE
}
