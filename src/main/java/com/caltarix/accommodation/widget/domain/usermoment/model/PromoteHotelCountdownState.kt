/*
 * Models a promotion countdown as either expired or running with a remaining time in milliseconds,
 * and turns it into an hour count as text for display.
 */
package com.caltarix.accommodation.widget.domain.usermoment.model

import com.caltarix.ui.consts.Constants

private const val ONE_HOUR = 3600000L

private const val MAX_HOURS = 6

sealed class PromoteHotelCountdownState {
    data object Expired : PromoteHotelCountdownState()
    data class Running(val remainingTime: Long) : PromoteHotelCountdownState()

    fun retrieveHours() = when (this) {
        is Expired -> Constants.ZERO.toString()
        is Running -> retrieveHours(this.remainingTime)
    }

    // Counts the hour in progress as a whole hour, capped at MAX_HOURS
    private fun retrieveHours(remainingTime: Long): String {
        // Example: 5,400,000 ms gives 1 and shows "2"; anything from 5 hours up shows "6".
        val hours = (remainingTime / ONE_HOUR).toInt()
        return if (hours >= MAX_HOURS) {
            MAX_HOURS.toString()
        } else {
            (hours + 1).toString()
        }
    }
}
