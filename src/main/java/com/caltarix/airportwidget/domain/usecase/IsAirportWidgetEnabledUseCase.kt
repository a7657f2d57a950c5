/*
 * Asks the departure or arrival repository, chosen by widget type, whether the airport widget is
 * enabled for a booking.
 */
package com.caltarix.airportwidget.domain.usecase

import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE

class IsAirportWidgetEnabledUseCase(
    private val airportDepartureWidgetRepository: AirportWidgetRepository,
    private val airportArrivalWidgetRepository: AirportWidgetRepository
) {
    /**
     * Other widget types report false without querying either repository, so they are treated as
     * disabled.
     */
    suspend operator fun invoke(bookingId: String, type: TimelineWidgetType): Boolean = when (type) {
        AIRPORT_DEPARTURE -> airportDepartureWidgetRepository.isEnabled(bookingId)
        AIRPORT_ARRIVAL -> airportArrivalWidgetRepository.isEnabled(bookingId)
        else -> false
    }
}
