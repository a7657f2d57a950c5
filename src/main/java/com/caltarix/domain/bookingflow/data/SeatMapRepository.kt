package com.caltarix.domain.bookingflow.data

/**
 * The seats of the booking funnel.
 */
interface SeatMapRepository {

    /**
     * The seats selected so far; null when there is no seat map.
     */
    fun getSeatsSelected(): List<*>?
}
