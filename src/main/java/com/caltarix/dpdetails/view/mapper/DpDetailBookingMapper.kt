package com.caltarix.dpdetails.view.mapper

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.dpdetails.view.widgets.DpDetailsBookingUiModel

/**
 * Maps a flight-and-hotel booking to the accommodation widget of the trip details.
 */
interface DpDetailBookingMapper {
    /**
     * The accommodation card of a package booking; null when the booking has no accommodation.
     */
    fun map(booking: Booking): DpDetailsBookingUiModel?
}
