/*
 * Supplies the current date and time as a new Date on each call.
 */
package com.caltarix.accommodation.widget.domain.common.mapper

import java.util.Date

class CurrentDateProvider {
    fun getCurrentDate() = Date()
}
