// Stand-in for NCalendar (com.necer): how a calendar checks days.
package com.necer.enumeration;

public enum CheckModel {
    /** One day at a time; none until one is tapped. */
    SINGLE_DEFAULT_UNCHECKED,
    /** One day at a time; today until another is tapped. */
    SINGLE_DEFAULT_CHECKED
}
