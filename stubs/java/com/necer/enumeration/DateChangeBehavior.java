// Stand-in for NCalendar (com.necer): what changed the calendar's date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The listener was set and hears the current state. */
    INITIALIZE,
    /** A day was tapped. */
    CLICK
}
