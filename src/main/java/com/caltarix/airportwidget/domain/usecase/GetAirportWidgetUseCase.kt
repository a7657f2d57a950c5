/*
 * Loads the airport model for a booking from the departure or arrival repository, chosen by widget
 * type.
 */
package com.caltarix.airportwidget.domain.usecase

import com.caltarix.airportwidget.domain.model.AirportModel
import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE

class GetAirportWidgetUseCase(
    private val airportDepartureWidgetRepository: AirportWidgetRepository,
    private val airportArrivalWidgetRepository: AirportWidgetRepository
) {
    /**
     * Any other type returns null without calling a repository, so a null result can mean either
     * an unsupported type or a null from the repository itself.
     */
    suspend operator fun invoke(bookingId: String, type: TimelineWidgetType): AirportModel? = when (type) {
        AIRPORT_DEPARTURE -> airportDepartureWidgetRepository.getAirportWidget(bookingId)
        AIRPORT_ARRIVAL -> airportArrivalWidgetRepository.getAirportWidget(bookingId)
        else -> null
    }
}
