/*
 * Holds a year, month and day, given directly or read from a Calendar's YEAR, MONTH and
 * DAY_OF_MONTH fields.
 */
package dates

import java.util.Calendar

/** A date whose month counts from 0, as in java.util.Calendar. */
class CalendarDate(@JvmField val year: Int, @JvmField val month: Int, @JvmField val day: Int) {
    constructor(calendar: Calendar) : this(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
}
