/*
 * Wraps an epoch-millisecond value in a java.util.Date.
 */
package com.caltarix.flightsearch.results.filter.presentation.view

import java.util.Date

object FilterUtils {
    fun createDate(timeInMillis: Long): Date = Date(timeInMillis)
}
