/*
 * Date helpers for yyyy-MM-dd text: parsing to a Calendar, short month names, and a display
 * format.
 */
package common

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    /** The Bikram Sambat months, Baisakh first. */
    @JvmField
    val convertedMonthNames = arrayListOf("Baisakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Asoj", "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra")

    /** A "yyyy-MM-dd" date, any time after it ignored. */
    @JvmStatic
    fun toCalendar(date: String): Calendar = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!! }

    /** The short name of a month counted from 1. */
    @JvmStatic
    fun monthName(month: Int): String = DateFormatSymbols(Locale.US).shortMonths[month - 1]

    @JvmStatic
    fun formatDate(date: String): String = SimpleDateFormat("dd MMM yyyy", Locale.US).format(toCalendar(date).time)
}
