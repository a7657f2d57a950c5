// Stand-in for the month calendar view library that the SDK repackages under com.garnofen.calendarview
// (not served under that package): the members the date picker calls, written for this project.
package com.garnofen.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Which month a cell of a month grid belongs to: the one shown, or the one before or after it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

/** A month as weeks of seven days, the first week starting on the calendar's first day of week. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
