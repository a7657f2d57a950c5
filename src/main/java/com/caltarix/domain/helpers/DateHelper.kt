/*
 * Implements DateHelperInterface with Calendar, SimpleDateFormat and TimeUnit on the device clock;
 * hasBeen3Days reads the time through getCurrentSystemMillis.
 */
package com.caltarix.domain.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateHelper : DateHelperInterface {

    /**
     * Locale.US keeps this output apart from the device locale, unlike millisecondsToDate.
     */
    override fun convertToYearMonthDay(date: Date): String =
        SimpleDateFormat(YEAR_MONTH_DAY_PATTERN, Locale.US).format(date)

    /**
     * Exactly three days, 259,200,000 ms, already counts.
     */
    override fun hasBeen3Days(timestamp: Long): Boolean =
        getCurrentSystemMillis() - timestamp >= TimeUnit.DAYS.toMillis(3)

    override fun millisecondsToDate(milliseconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(milliseconds))

    override fun getCurrentSystemMillis(): Long = System.currentTimeMillis()

    /**
     * toHours truncates: 90 minutes gives 1, and -90 minutes gives -1.
     */
    override fun hoursBetween(from: Long, to: Long): Int = TimeUnit.MILLISECONDS.toHours(to - from).toInt()

    /**
     * Calendar.MONTH starts at 0, so January becomes 1.
     */
    override fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    override fun getCurrentYearLastTwoCharacters(): String =
        Calendar.getInstance().get(Calendar.YEAR).toString().takeLast(2)

    private companion object {
        const val YEAR_MONTH_DAY_PATTERN = "yyyy-MM-dd"
    }
}
