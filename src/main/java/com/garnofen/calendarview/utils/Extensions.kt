package com.garnofen.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

/**
 * The month that this date falls in.
 */
val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
