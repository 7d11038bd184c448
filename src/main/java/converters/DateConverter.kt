package converters

import dates.CalendarDate
import java.util.GregorianCalendar

/** Gregorian dates to Bikram Sambat, for BS 2080 to 2083 (14 April 2023 to 13 April 2027). */
object DateConverter {
    private val start = GregorianCalendar(2023, 3, 14)

    private val monthLengths = arrayOf(
        intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
        intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        intArrayOf(31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30),
    )

    /** The BS date (month from 0) of the date, or null outside the table's years. */
    @JvmStatic
    fun convert(date: CalendarDate): CalendarDate? {
        var days = Math.round((GregorianCalendar(date.year, date.month, date.day).timeInMillis - start.timeInMillis) / 86400000.0)
        if (days < 0) return null
        monthLengths.forEachIndexed { year, months ->
            months.forEachIndexed { month, length ->
                if (days < length) return CalendarDate(2080 + year, month, days.toInt() + 1)
                days -= length
            }
        }
        return null
    }
}
