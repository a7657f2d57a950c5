// Stand-in for the month calendar view library that the SDK repackages under com.garnofen.calendarview
// (not served under that package): the members the date picker calls, written for this project.
package com.garnofen.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

/**
 * The month that this date falls in.
 */
val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
