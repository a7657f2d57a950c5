package com.caltarix.domain.helpers

import java.util.Date

/**
 * Dates and times as the app reads and shows them, on the device's clock.
 */
interface DateHelperInterface {

    /**
     * [date] as "yyyy-MM-dd".
     */
    fun convertToYearMonthDay(date: Date): String

    /**
     * True when three days or more have passed since [timestamp] (milliseconds).
     */
    fun hasBeen3Days(timestamp: Long): Boolean

    fun millisecondsToDate(milliseconds: Long, pattern: String): String

    fun getCurrentSystemMillis(): Long

    /**
     * Whole hours from [from] to [to] (milliseconds).
     */
    fun hoursBetween(from: Long, to: Long): Int

    /**
     * The current month, 1 to 12.
     */
    fun getCurrentMonth(): Int

    /**
     * The last two digits of the current year, e.g. "25".
     */
    fun getCurrentYearLastTwoCharacters(): String
}
