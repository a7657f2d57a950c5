package com.caltarix.domain.core.extensions

import java.util.Calendar
import java.util.Date

/**
 * The same time of the next calendar day.
 */
fun Date.addOneDayToDate(): Date = Calendar.getInstance().apply {
    time = this@addOneDayToDate
    add(Calendar.DAY_OF_YEAR, 1)
}.time
