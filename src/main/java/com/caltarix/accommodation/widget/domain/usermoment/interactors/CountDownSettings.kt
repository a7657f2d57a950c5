package com.caltarix.accommodation.widget.domain.usermoment.interactors

/**
 * Countdown settings used by GetUserMomentPromoteHotelCountdownStateInteractor
 *
 * expireTimeInMillis is total time of the countdown
 *
 * ticks is the interval in seconds between countdown updates
 */
internal data class CountDownSettings(
    val expireTimeInMillis: Long,
    val ticks: Int
)
